// Stands in for Play Billing's BillingClientImpl: a client of the in-process Store; every answer comes on a later main-looper turn.
package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.Dispatcher;

import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.measurement.m3_2;

public final class BillingClientImpl {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final PurchasesListener purchasesListener;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final m3_2 eventLogger = new m3_2(0, null);
    public final String libraryVersion = "6.2.1";
    // 0 disconnected, 1 connecting, 2 connected.
    public int connectionState;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokensSupported;
    public boolean skuPackageNameSupported;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;

    public BillingClientImpl(Context context, PurchasesListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    /**
     * A second call while a connect is still pending posts another connect here, while Play
     * Billing answers it at once with a developer error.
     */
    public void connect(final BillingStateListener listener) {
        if (isReady()) {
            uiHandler.post(() -> listener.onBillingSetupFinished(BillingResponses.SUCCESS));
            return;
        }
        connectionState = 1;
        uiHandler.post(() -> {
            BillingResult result = Store.connect();
            boolean ok = result.responseCode == 0;
            connectionState = ok ? 2 : 0;
            // Every feature flag here follows the one connect result, while Play Billing asks the
            // service about each feature separately.
            subscriptionsSupported = ok;
            extraParamsSupported = ok;
            multiItemSupported = ok;
            productDetailsSupported = ok;
            offerTokensSupported = ok;
            skuPackageNameSupported = ok;
            listener.onBillingSetupFinished(result);
        });
    }

    // Answers listener.onProductDetailsResponse with the store's details of the given products.
    public void queryProductDetailsAsync(final List productIds, final String productType, final Dispatcher listener) {
        uiHandler.post(() -> {
            if (!isReady()) {
                listener.onProductDetailsResponse(BillingResponses.SERVICE_DISCONNECTED, new ArrayList());
            } else {
                listener.onProductDetailsResponse(BillingResponses.SUCCESS, Store.productDetails(this, productIds, productType));
            }
        });
    }

    // params is the m_2 built by m_2.a(); answers with the owned purchases (empty when disconnected).
    public void queryPurchasesAsync(Object params, final PurchasesListener listener) {
        final String productType = ((m_2) params).r;
        // Only the list is passed, with no BillingResult, so a disconnected client looks the same
        // as one that owns nothing.
        uiHandler.post(() -> listener.onPurchasesUpdated(isReady() ? Store.purchases(productType) : new ArrayList()));
    }

    public void acknowledgePurchase(final String purchaseToken, final t1.a_2 listener) {
        uiHandler.post(() -> listener.f(isReady() ? Store.acknowledge(purchaseToken) : BillingResponses.SERVICE_DISCONNECTED));
    }

    public Future executeAsync(Callable callable, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        final Future future = EXECUTOR.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }
}
