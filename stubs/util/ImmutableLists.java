// Stands in for Play Billing's immutable-list helpers.
package util;

public final class ImmutableLists {
    public static final Object[] BASE_ARRAY = new Object[0];
}
