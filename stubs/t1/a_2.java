// Stands in for Play Billing's AcknowledgePurchaseResponseListener.
package t1;

import billingclient.BillingResult;

public interface a_2 {
    void f(BillingResult billingResult);
}
