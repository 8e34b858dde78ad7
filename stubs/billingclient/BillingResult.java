// Stands in for Play Billing's BillingResult: a response code and a debug message; newBuilder() returns one used as its own builder.
package billingclient;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public static BillingResult newBuilder() {
        return new BillingResult();
    }

    public BillingResult build() {
        return this;
    }
}
