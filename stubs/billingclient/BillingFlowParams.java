// Stands in for Play Billing's BillingFlowParams.
package billingclient;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.s2_2;

import params.SubscriptionUpdateParams;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public s2_2 productDetailsParamsList;

    /**
     * The argument is ignored, and every field starts at its default.
     */
    public BillingFlowParams(int unused) {
    }
}
