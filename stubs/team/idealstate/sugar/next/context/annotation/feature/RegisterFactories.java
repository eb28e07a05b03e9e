// Stand-in for the host's annotation.
package team.idealstate.sugar.next.context.annotation.feature;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface RegisterFactories {
    RegisterFactory[] value();
}
