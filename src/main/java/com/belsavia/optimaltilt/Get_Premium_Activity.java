package com.belsavia.optimaltilt;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.billing.Dispatcher;
import app.widget.ClickActionListener;

import billingclient.BillingClientImpl;
import billingclient.Purchase;
import billingclient.PurchasesListener;

import d.s_2;

/**
 * The PRO screen: its buy button (ClickActionListener 5) connects the billing client, queries the
 * remove-ads product and launches its purchase; a purchase that arrives here is acknowledged and
 * then saved as status_remove_ads = "true".
 */
public class Get_Premium_Activity extends s_2 implements PurchasesListener {
    public static final String PRODUCT_ID = "remove_ads";
    public BillingClientImpl billingClient;
    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_layout);
        N(findViewById(R.id.toolbar));
        n().E(true);
        statusText = findViewById(R.id.premium_status);
        Button buyButton = findViewById(R.id.btn_buy);
        buyButton.setOnClickListener(new ClickActionListener(5, this));
        // Not connected yet: the first click connects it, and nothing is launched before a click.
        billingClient = new BillingClientImpl(this, this);
        // A missing key gives null, which Boolean.valueOf reads as false.
        boolean adsRemoved = Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("status_remove_ads", null));
        statusText.setText(adsRemoved ? "Ads are removed." : "Ads are shown.");
    }

    // The product's details arrive at Dispatcher.onProductDetailsResponse, which launches the purchase.
    public final void queryProductDetails() {
        ArrayList<String> productIds = new ArrayList<>();
        productIds.add(PRODUCT_ID);
        // Dispatcher kind 17 receives the details; "inapp" asks for a one-time product.
        billingClient.queryProductDetailsAsync(productIds, "inapp", new Dispatcher(17, this));
    }

    @Override
    public final void onPurchasesUpdated(List purchases) {
        if (purchases != null && purchases.size() > 0) {
            handlePurchases(purchases);
            return;
        }
        // The flow was canceled or failed: nothing was bought and nothing is saved.
        statusText.setText("No purchase was made. Ads are shown.");
        Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
    }

    public final void handlePurchases(List purchases) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // Purchases of other products are skipped and change nothing.
            if (!purchase.getProducts().contains(PRODUCT_ID)) {
                continue;
            }
            // State 1 saves, state 2 shows pending, and any other state shows that ads stay.
            if (purchase.getPurchaseState() == 1) {
                if (purchase.isAcknowledged()) {
                    savePurchase();
                } else {
                    // Saved only when the acknowledgement returns code 0; any other code saves
                    // nothing and leaves the status text unchanged.
                    billingClient.acknowledgePurchase(purchase.getPurchaseToken(), result -> {
                        if (result.responseCode == 0) {
                            savePurchase();
                        }
                    });
                }
            } else if (purchase.getPurchaseState() == 2) {
                statusText.setText("The purchase is pending.");
            } else {
                statusText.setText("No purchase was made. Ads are shown.");
            }
        }
    }

    public final void savePurchase() {
        // apply() writes to disk in the background but updates the in-memory value at once, so
        // screens opened next read "true".
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("status_remove_ads", "true").apply();
        statusText.setText("Ads are removed.");
        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
    }
}
