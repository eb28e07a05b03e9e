/*
 * Creates a component by constructor injection and wraps it in a proxy that runs each interface
 * call inside a managed MyBatis session. The session manager comes from
 * AbstractMapperBeanFactory.sessions, so mappers used by the component join the same session on
 * that thread. A call made while a session is already open runs inside it, so only the outermost
 * call commits.
 */
package team.idealstate.sugar.next.boot.mybatis.factory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.apache.ibatis.session.SqlSessionManager;

import team.idealstate.sugar.next.context.Context;
import team.idealstate.sugar.next.context.annotation.component.Component;
import team.idealstate.sugar.next.context.factory.BeanFactory;

/** Makes a component and runs each call through its interfaces in one transaction. */
public class TransactionComponentBeanFactory extends BeanFactory<Component> {

    public TransactionComponentBeanFactory() {
        super(Component.class);
    }

    @Override
    public Object createBean(Context context, Class<?> beanType) throws Exception {
        // Takes the first public constructor that reflection reports; a class with no public
        // constructor makes this throw ArrayIndexOutOfBoundsException.
        Constructor<?> constructor = beanType.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            arguments[i] = context.getBean(types[i]);
        }
        Object bean = constructor.newInstance(arguments);
        SqlSessionManager sessions = AbstractMapperBeanFactory.sessions(context);
        // The proxy implements only the interfaces the bean class declares itself, so callers must
        // use it through one of those interfaces.
        return Proxy.newProxyInstance(beanType.getClassLoader(), beanType.getInterfaces(), (proxy, method, args) -> {
            try {
                if (sessions.isManagedSessionStarted()) {
                    return method.invoke(bean, args);
                }
                sessions.startManagedSession();
                // Closing the manager ends the managed session on every path; if the call throws,
                // commit is skipped.
                try (SqlSessionManager session = sessions) {
                    Object result = method.invoke(bean, args);
                    session.commit();
                    return result;
                }
            } catch (InvocationTargetException e) {
                // Rethrows the bean's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
        });
    }
}
