// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams, built from an m3_2 holding the details (s) and offer token (t).
package billingclient;

import com.google.android.gms.internal.measurement.m3_2;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(m3_2 builder) {
        productDetails = (ProductDetails) builder.s;
        offerToken = (String) builder.t;
    }
}
