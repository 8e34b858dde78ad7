// Stand-in for a play services / image loading library type: only the members this app's code calls.
package signals;

public class SignalGenerator {
    public Object reporter;
    public Object logContext;
}
