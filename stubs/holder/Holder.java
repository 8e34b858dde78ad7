// Stand-in for a play services / image loading library type: only the members this app's code calls.
package holder;

public class Holder {
    public Object value;

    public Holder(Object value) {
    }

    public Holder(int kind, Object value) {
    }
}
