/*
 * Adapts MyBatis's Log interface to the sugar logging facade, so each MyBatis log call is
 * forwarded to the matching static Log method. The debug and trace checks are answered by the
 * facade's level settings.
 */
package team.idealstate.sugar.next.boot.mybatis.logging;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.apache.ibatis.logging.Log;

import team.idealstate.sugar.logging.LogLevel;
import team.idealstate.sugar.next.stacktrace.StackTraceUtils;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class LogImpl implements Log {

    private final String name;

    @Override
    public boolean isDebugEnabled() {
        return team.idealstate.sugar.logging.Log.isEnabledLevel(LogLevel.DEBUG);
    }

    @Override
    public boolean isTraceEnabled() {
        return team.idealstate.sugar.logging.Log.isEnabledLevel(LogLevel.TRACE);
    }

    @Override
    public void error(String s, Throwable e) {
        // The message and the throwable's details from StackTraceUtils are joined with a newline
        // inside a supplier, so the text is built only when the facade calls it.
        team.idealstate.sugar.logging.Log.error(
                () -> s + "\n" + StackTraceUtils.makeThrowableDetails(e));
    }

    @Override
    public void error(String s) {
        team.idealstate.sugar.logging.Log.error(s);
    }

    @Override
    public void debug(String s) {
        team.idealstate.sugar.logging.Log.debug(s);
    }

    @Override
    public void trace(String s) {
        team.idealstate.sugar.logging.Log.trace(s);
    }

    @Override
    public void warn(String s) {
        team.idealstate.sugar.logging.Log.warn(s);
    }
}
