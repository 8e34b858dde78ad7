// Stands in for Play Billing's no-op check on a SKU details entry.
package checks;

public final class Checks {
    public static void verify(Object obj) {
    }
}
