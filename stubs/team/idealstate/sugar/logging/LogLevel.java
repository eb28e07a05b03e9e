// Stand-in for the host's log levels.
package team.idealstate.sugar.logging;

public enum LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR
}
