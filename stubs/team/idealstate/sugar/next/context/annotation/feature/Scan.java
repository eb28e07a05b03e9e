// Stand-in for the host's annotation.
package team.idealstate.sugar.next.context.annotation.feature;

public @interface Scan {
    String value();
}
