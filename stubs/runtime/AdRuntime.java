// Stand-in for a play services / image loading library type: only the members this app's code calls.
package runtime;

import reporting.ErrorReporter;

public class AdRuntime {
    public static AdRuntime instance;
    public ErrorReporter errorReporter;
}
