// Stand-in for a play services / image loading library type: only the members this app's code calls.
package measurement;

public class MeasurementRuntime {
    public Object clock;
    public LogSinks logs;

    public static void checkInitialized(Object component) {
    }
}
