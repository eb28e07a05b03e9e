// Stand-in for the host's annotation.
package team.idealstate.sugar.next.context.annotation.feature;

import java.lang.annotation.Annotation;

import team.idealstate.sugar.next.context.factory.BeanFactory;

public @interface RegisterFactory {
    Class<? extends Annotation> metadata();

    Class<? extends BeanFactory<?>> beanFactory();
}
