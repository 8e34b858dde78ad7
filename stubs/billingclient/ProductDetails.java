// Stands in for Play Billing's ProductDetails, read from the store's JSON.
package billingclient;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;
    public final String title;
    public final String skuDetailsToken;
    public final String serializedDocid;
    public final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String json) throws JSONException {
        parsedJson = new JSONObject(json);
        // A missing productId or type becomes an empty string here, while Play Billing's
        // constructor rejects either with IllegalArgumentException.
        productId = parsedJson.optString("productId");
        productType = parsedJson.optString("type");
        title = parsedJson.optString("title");
        skuDetailsToken = parsedJson.optString("skuDetailsToken");
        serializedDocid = parsedJson.optString("serializedDocid");
        JSONObject offer = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            offerToken = json.optString("offerIdToken");
        }
    }
}
