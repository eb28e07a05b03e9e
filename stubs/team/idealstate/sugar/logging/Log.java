// Stand-in for the host's log: prints to standard error from the level named by log.level.
package team.idealstate.sugar.logging;

import java.util.function.Supplier;

public abstract class Log {

    public static boolean isEnabledLevel(LogLevel level) {
        return level.compareTo(LogLevel.valueOf(System.getProperty("log.level", "INFO"))) >= 0;
    }

    public static void error(Supplier<String> message) {
        error(message.get());
    }

    public static void error(String message) {
        System.err.println(message);
    }

    public static void warn(String message) {
        System.err.println(message);
    }

    public static void debug(String message) {
        System.err.println(message);
    }

    public static void trace(String message) {
        System.err.println(message);
    }
}
