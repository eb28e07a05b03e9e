// Stand-in for the host's annotation.
package team.idealstate.sugar.next.context.annotation.component;

public @interface Configuration {
    String uri();

    String release();
}
