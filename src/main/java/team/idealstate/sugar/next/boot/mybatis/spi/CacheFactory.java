/*
 * Service interface that builds a MyBatis Cache from an id, an expiry value and extra properties.
 */
package team.idealstate.sugar.next.boot.mybatis.spi;

import java.util.Map;

import org.apache.ibatis.cache.Cache;

import team.idealstate.sugar.validate.annotation.NotNull;

public interface CacheFactory {

    @NotNull
    Cache createCache(
            @NotNull String id, Integer expired, @NotNull Map<String, Object> properties);
}
