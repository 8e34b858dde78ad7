// Stands in for Play Billing's ProxyBillingActivity: started with the BUY_INTENT, it ends the purchase flow against the in-process store.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import billingclient.Store;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store posts the outcome to the client's PurchasesListener on the main thread.
        if (savedInstanceState == null && getIntent().getParcelableExtra("BUY_INTENT") != null) {
            // Launches no buy intent, unlike Play Billing's activity.
            Store.finishFlow();
        }
        finish();
    }
}
