// Stands in for Play Billing's plain getBuyIntent call: asks the store for the buy intent bundle.
package billingclient;

import java.util.concurrent.Callable;

public final class OfferCallable implements Callable {
    public final BillingClientImpl client;
    public final String productId;
    public final String productType;
    public final int apiVersion;

    public OfferCallable(BillingClientImpl client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.apiVersion = apiVersion;
    }

    @Override
    public final Object call() {
        // apiVersion ignored; Play Billing sends it.
        return Store.getBuyIntent(client, productId, productType);
    }
}
