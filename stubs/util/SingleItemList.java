// Stands in for Play Billing's one-element immutable list.
package util;

import java.util.AbstractList;

public final class SingleItemList extends AbstractList {
    public final Object item;

    public SingleItemList(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
