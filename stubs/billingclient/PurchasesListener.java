// Stands in for Play Billing's purchases listener (updates after a flow, and purchase query results); null or empty means no purchase.
package billingclient;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(List purchases);
}
