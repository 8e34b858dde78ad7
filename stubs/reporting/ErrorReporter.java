// Stand-in for an ads SDK helper type: only the members this app's code calls.
package reporting;

public class ErrorReporter {
    public void report(String where, Throwable error) {
    }
}
