// Stand-in for the host's stack trace helper.
package team.idealstate.sugar.next.stacktrace;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class StackTraceUtils {

    public static String makeThrowableDetails(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
