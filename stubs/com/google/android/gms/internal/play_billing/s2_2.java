// Stands in for Play Billing's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.List;

public final class s2_2 extends AbstractList {
    final Object[] items;

    s2_2(Object[] items) {
        this.items = items;
    }

    public static s2_2 m(List list) {
        return new s2_2(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
