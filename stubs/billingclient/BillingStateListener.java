// Stands in for Play Billing's BillingClientStateListener.
package billingclient;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void e();
}
