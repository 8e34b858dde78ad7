// Stand-in for a play services / image loading library type: only the members this app's code calls.
package measurement;

public class LogChannel {
    public void logMessage(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }
}
