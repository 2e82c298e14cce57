// Stand-in for the store's billing (not reachable here): what the store reports of a purchase.
package com.lanrorel.genie.inapppurchase;

public class PurchaseInfo {
    public final String productId;

    PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
