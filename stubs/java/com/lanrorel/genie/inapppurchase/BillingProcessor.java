// Stand-in for the store's billing (not reachable here). It answers as a store where nothing was
// bought: a subscription request ends in onBillingError(NOT_SUBSCRIBED) and isSubscribed is false.
package com.lanrorel.genie.inapppurchase;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /** The store did not sell the subscription; the caller then records isSubscribed. */
    public static final int NOT_SUBSCRIBED = 102;

    /** The store's record of the subscriptions this user owns. */
    private static final Set<String> owned = new HashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
        // The store connects asynchronously, so the caller holds this processor before it hears.
        mainHandler.post(() -> {
            if (this.handler != null)
                this.handler.onBillingInitialized();
        });
    }

    public boolean isSubscribed(String productId) {
        return owned.contains(productId);
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>(owned);
    }

    public boolean subscribe(Activity activity, String productId) {
        mainHandler.post(() -> {
            if (handler == null)
                return;
            if (isSubscribed(productId))
                handler.onProductPurchased(productId, new PurchaseInfo(productId));
            else
                handler.onBillingError(NOT_SUBSCRIBED, null);
        });
        return true;
    }

    public void release() {
        handler = null;
    }
}
