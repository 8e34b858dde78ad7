// Stands in for Play Billing's table of ready-made BillingResults.
package billingclient;

public final class BillingResponses {
    public static final BillingResult SUCCESS = of(0, "");
    public static final BillingResult USER_CANCELED = of(1, "User canceled the purchase.");
    public static final BillingResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final BillingResult ITEM_UNAVAILABLE = of(4, "Item is not available for purchase.");
    public static final BillingResult ITEM_NOT_OWNED = of(8, "Item is not owned by the user.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(-2, "Client does not support offer_id_token.");

    /**
     * Results here are shared objects whose fields can be changed, because BillingResult builds
     * itself in place; Play Billing's BillingResult cannot be changed once built.
     */
    public static BillingResult of(int responseCode, String debugMessage) {
        BillingResult result = BillingResult.newBuilder();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result.build();
    }
}
