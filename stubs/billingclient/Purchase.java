// Stands in for Play Billing's Purchase: a snapshot of one purchase in the store.
package billingclient;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final String productId;
    public final String purchaseToken;
    // 1 PURCHASED, 2 PENDING, 0 UNSPECIFIED.
    public final int purchaseState;
    public final boolean acknowledged;

    /**
     * Fields are passed in directly, while Play Billing builds a Purchase from its JSON and
     * signature.
     */
    public Purchase(String productId, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        products.add(productId);
        return products;
    }
}
