// Stand-in for an ads SDK helper type: only the members this app's code calls.
package holders;

public class ValueHolder {
    public ValueHolder(int kind) {
    }
}
