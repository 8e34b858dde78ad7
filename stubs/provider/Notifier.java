// Stands in for Play Billing's runnable that hands a failed launch result to the client's purchases listener (no purchases).
package provider;

import billingclient.BillingClientImpl;
import billingclient.BillingResult;

public final class Notifier implements Runnable {
    public final BillingClientImpl client;
    public final BillingResult result;
    public final int kind;

    public Notifier(BillingClientImpl client, BillingResult result, int kind) {
        this.client = client;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Result and kind are ignored here; Play Billing also passes the result to the listener.
        client.purchasesListener.onPurchasesUpdated(null);
    }
}
