/*
 * Builds one MyBatis session manager on first use from the context's MyBatisConfiguration bean,
 * then hands out mapper proxies bound to it. createBean makes sure the requested type is
 * registered as a mapper on the shared configuration before asking the manager for a proxy.
 * TransactionComponentBeanFactory also calls the static sessions method, so mappers and
 * transactional components use the same manager and the same thread-bound managed session. Only
 * the first call's context is used; later calls get the stored manager.
 */
package team.idealstate.sugar.next.boot.mybatis.factory;

import java.lang.annotation.Annotation;
import java.util.Properties;
import java.util.ServiceLoader;

import org.apache.ibatis.datasource.pooled.PooledDataSourceFactory;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.session.SqlSessionManager;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;

import team.idealstate.sugar.next.boot.mybatis.MyBatisConfiguration;
import team.idealstate.sugar.next.boot.mybatis.logging.LogImpl;
import team.idealstate.sugar.next.boot.mybatis.spi.MyBatisConfigurationBuilder;
import team.idealstate.sugar.next.context.Context;
import team.idealstate.sugar.next.context.factory.BeanFactory;

public abstract class AbstractMapperBeanFactory<M extends Annotation> extends BeanFactory<M> {

    // Built on first use and shared by every bean of this module.
    private static SqlSessionManager sessions;

    protected AbstractMapperBeanFactory(Class<M> metadataType) {
        super(metadataType);
    }

    @Override
    public Object createBean(Context context, Class<?> beanType) throws Exception {
        Configuration configuration = sessions(context).getConfiguration();
        // MyBatis addMapper throws for a type it already knows, so the check lets several lookups
        // of one mapper type reuse the registration.
        if (!configuration.hasMapper(beanType)) {
            configuration.addMapper(beanType);
        }
        // Reads the field directly because the call above has just made sure it is set.
        return sessions.getMapper(beanType);
    }

    /**
     * Synchronized so two threads making their first bean at once still build only one manager.
     */
    static synchronized SqlSessionManager sessions(Context context) throws Exception {
        if (sessions == null) {
            MyBatisConfiguration settings =
                    (MyBatisConfiguration) context.getBean(MyBatisConfiguration.class);
            Properties properties = new Properties();
            // Copies the settings map into Properties, which is the form the pooled data source
            // factory accepts.
            properties.putAll(settings.getProperties());
            PooledDataSourceFactory dataSource = new PooledDataSourceFactory();
            dataSource.setProperties(properties);
            Configuration configuration = new Configuration(new Environment(
                    "default", new JdbcTransactionFactory(), dataSource.getDataSource()));
            if (settings.getLog()) {
                configuration.setLogImpl(LogImpl.class);
            }
            configuration.setCacheEnabled(settings.getCache().getEnabled());
            // Every provider ServiceLoader finds can adjust the configuration here, before the
            // session factory is built from it.
            for (MyBatisConfigurationBuilder builder :
                    ServiceLoader.load(MyBatisConfigurationBuilder.class)) {
                builder.build(configuration);
            }
            sessions = SqlSessionManager.newInstance(new SqlSessionFactoryBuilder().build(configuration));
        }
        return sessions;
    }
}
