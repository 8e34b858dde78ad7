// Stand-in for an ads SDK helper type: only the members this app's code calls.
package defaults;

public class DefaultValues {
    public static DefaultValues INSTANCE;
}
