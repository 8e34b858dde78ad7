// Stands in for the Play Store's billing service: an in-process store with one in-app product, unpaid unless a test calls setPaid(true).
package billingclient;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Unpaid (the start state): no purchases, and a purchase flow ends USER_CANCELED. Paid (only by a
 * test's own call to setPaid(true)): the user owns one purchase of PRODUCT_ID, unacknowledged until
 * a client acknowledges it, and a purchase flow ends PURCHASED with it. The state belongs to one
 * Application: a new one (a new Robolectric test) starts the store clean, as does reset().
 */
public final class Store {
    public static final String PRODUCT_ID = "remove_ads";
    public static final String PRODUCT_TYPE = "inapp";
    public static final String PURCHASE_TOKEN = "purchase-token-remove_ads";

    static Object owner;
    static boolean paid;
    static boolean acknowledged;
    static boolean available = true;
    // The client whose purchase flow is open, until ProxyBillingActivity ends it.
    static BillingClientImpl flowClient;

    // Test switch: true makes the user own the product (not yet acknowledged), false removes it.
    public static synchronized void setPaid(boolean value) {
        sync();
        paid = value;
        acknowledged = false;
    }

    // Test switch: false makes connections fail with BILLING_UNAVAILABLE.
    public static synchronized void setAvailable(boolean value) {
        sync();
        available = value;
    }

    public static synchronized boolean isAcknowledged() {
        sync();
        return paid && acknowledged;
    }

    public static synchronized void reset() {
        owner = ActivityThread.currentApplication();
        paid = false;
        acknowledged = false;
        available = true;
        flowClient = null;
    }

    static void sync() {
        if (ActivityThread.currentApplication() != owner) {
            reset();
        }
    }

    static synchronized BillingResult connect() {
        sync();
        return available ? BillingResponses.SUCCESS : BillingResponses.BILLING_UNAVAILABLE;
    }

    static synchronized ArrayList productDetails(BillingClientImpl client, List productIds, String productType) {
        sync();
        ArrayList list = new ArrayList<>();
        if (!PRODUCT_TYPE.equals(productType) || !productIds.contains(PRODUCT_ID)) {
            return list;
        }
        String json = "{\"productId\":\"" + PRODUCT_ID + "\",\"type\":\"" + PRODUCT_TYPE + "\",\"title\":\"Remove ads\",\"name\":\"Remove ads\""
                + ",\"packageName\":\"" + client.context.getPackageName() + "\",\"skuDetailsToken\":\"details-token-" + PRODUCT_ID + "\""
                + ",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$1.99\",\"offerIdToken\":\"offer-token-" + PRODUCT_ID + "\"}}";
        try {
            list.add(new ProductDetails(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    static synchronized Bundle getBuyIntent(BillingClientImpl client, String productId, String productType) {
        sync();
        Bundle bundle = new Bundle();
        if (!PRODUCT_ID.equals(productId) || !PRODUCT_TYPE.equals(productType)) {
            bundle.putInt("RESPONSE_CODE", BillingResponses.ITEM_UNAVAILABLE.responseCode);
            bundle.putString("DEBUG_MESSAGE", BillingResponses.ITEM_UNAVAILABLE.debugMessage);
            return bundle;
        }
        flowClient = client;
        Intent storeIntent = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", productId);
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.context, 0, storeIntent, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    // Ends the open flow: PURCHASED with the owned purchase when paid, else USER_CANCELED (null).
    public static synchronized void finishFlow() {
        sync();
        final BillingClientImpl client = flowClient;
        flowClient = null;
        if (client == null) {
            return;
        }
        final List purchases = paid ? purchases(PRODUCT_TYPE) : null;
        client.uiHandler.post(() -> client.purchasesListener.onPurchasesUpdated(purchases));
    }

    static synchronized List purchases(String productType) {
        sync();
        ArrayList list = new ArrayList<>();
        if (paid && PRODUCT_TYPE.equals(productType)) {
            list.add(new Purchase(PRODUCT_ID, PURCHASE_TOKEN, 1, acknowledged));
        }
        return list;
    }

    static synchronized BillingResult acknowledge(String purchaseToken) {
        sync();
        if (!paid || !PURCHASE_TOKEN.equals(purchaseToken)) {
            return BillingResponses.ITEM_NOT_OWNED;
        }
        acknowledged = true;
        return BillingResponses.SUCCESS;
    }
}
