// Stands in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package params;

public final class SubscriptionUpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public int prorationMode;
    public String originalExternalTransactionId;

    public SubscriptionUpdateParams(Object unused) {
    }

    public int getReplacementMode() {
        return replacementMode;
    }

    public int getProrationMode() {
        return prorationMode;
    }
}
