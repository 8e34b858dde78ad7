// Stand-in for an ads SDK helper type: only the members this app's code calls.
package suppliers;

public interface ObjectSupplier {
    Object createForType();
}
