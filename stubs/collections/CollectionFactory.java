// Stand-in for an ads SDK helper type: only the members this app's code calls.
package collections;

public interface CollectionFactory {
    Object createCollection();
}
