// Stand-in for the host's annotation.
package team.idealstate.sugar.validate.annotation;

public @interface NotNull {}
