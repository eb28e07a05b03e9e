// Stand-in for the host's context.
package team.idealstate.sugar.next.context;

public interface Context {
    Object getBean(Class<?> beanType) throws Exception;
}
