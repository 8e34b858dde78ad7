/*
 * Receives billing callbacks for Get_Premium_Activity: a finished setup either starts the product
 * query or shows an error toast, and purchase updates with at least one entry are passed on to
 * handlePurchases.
 */
package app.ui;

import android.widget.Toast;

import com.belsavia.optimaltilt.Get_Premium_Activity;

import java.util.List;

import billingclient.BillingResult;
import billingclient.BillingStateListener;
import billingclient.PurchasesListener;

public final class PremiumListener implements BillingStateListener, PurchasesListener {
    public final Get_Premium_Activity activity;

    public PremiumListener(Get_Premium_Activity screen) {
        this.activity = screen;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        int responseCode = result.responseCode;
        // A response code of 0 goes on to the product query. Any other code shows a short toast
        // with result.debugMessage.
        if (responseCode == 0) {
            activity.queryProductDetails();
        } else {
            String msg = "Error " + result.debugMessage;
            Toast toast = Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public final void onPurchasesUpdated(List purchases) {
        // A null or empty list is dropped here, so handlePurchases only ever receives a non-empty
        // list.
        if (purchases == null || purchases.size() <= 0) return;
        activity.handlePurchases(purchases);
    }

    @Override
    public final void e() {
        // no-op
    }
}
