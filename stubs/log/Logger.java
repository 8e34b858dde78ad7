// Stand-in for a play services / image loading library type: only the members this app's code calls.
package log;

public class Logger {
    public static void info(String message) {
    }

    public static void error(String message, Throwable error) {
    }
}
