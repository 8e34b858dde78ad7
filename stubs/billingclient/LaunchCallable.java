// Stands in for Play Billing's getBuyIntent call with extra params: asks the store for the buy intent bundle.
package billingclient;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LaunchCallable implements Callable {
    public final BillingClientImpl client;
    public final int launchMode;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extras;

    public LaunchCallable(BillingClientImpl client, int launchMode, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.launchMode = launchMode;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        // Ignores launchMode, params and extras, which Play Billing sends.
        return Store.getBuyIntent(client, productId, productType);
    }
}
