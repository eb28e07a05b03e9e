// Stand-in for the host's bean factory.
package team.idealstate.sugar.next.context.factory;

import java.lang.annotation.Annotation;

import team.idealstate.sugar.next.context.Context;

public abstract class BeanFactory<M extends Annotation> {

    protected BeanFactory(Class<M> metadataType) {}

    public abstract Object createBean(Context context, Class<?> beanType) throws Exception;
}
