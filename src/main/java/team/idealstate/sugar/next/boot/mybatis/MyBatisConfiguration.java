/*
 * MyBatis settings loaded from /database/MyBatis.yml, with an embedded copy of the same path named
 * as the release source. They hold a logging switch, a nested cache section with an enabled flag,
 * an expiry value and its own property map, and a top-level property map. Every field carries
 * @NotNull.
 */
package team.idealstate.sugar.next.boot.mybatis;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import team.idealstate.sugar.next.context.annotation.component.Configuration;
import team.idealstate.sugar.validate.annotation.NotNull;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@Configuration(
        uri = "/database/MyBatis.yml",
        release = "embedded:/database/MyBatis.yml"
)
public class MyBatisConfiguration {

    @NotNull private Boolean log;

    @NotNull private Cache cache;

    @NotNull private Map<String, Object> properties;

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor
    public static class Cache {

        @NotNull private Boolean enabled;
        @NotNull private Integer expired;
        @NotNull private Map<String, Object> properties;
    }
}
