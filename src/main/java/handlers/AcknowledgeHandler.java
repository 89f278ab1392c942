/*
 * Receives the billing library's answer to one acknowledgement call. On success it logs the
 * products and asks the client again for the owned subscriptions; on any other code it logs the
 * code and the debug message. The client is read from the wrapper when the answer arrives, so if
 * the wrapper has no client by then, the new query is skipped.
 */
package handlers;

import android.util.Log;

import billing.BillingClientWrapper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Reports the acknowledgement of one purchase; kind 4 is the billing wrapper's call after a new
 * purchase arrives.
 */
public final class AcknowledgeHandler implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final int kind;
    public final BillingClientWrapper wrapper;

    public AcknowledgeHandler(Purchase purchase, int kind, BillingClientWrapper wrapper) {
        this.purchase = purchase;
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // An unacknowledged purchase is refunded by Play after three days, so a failure is logged
        // for the next start to retry (the wrapper acknowledges every unacknowledged purchase it
        // gets).
        if (billingResult.getResponseCode() == 0) {
            // Code 0 is the billing library's OK response; every other value goes to the error log
            // below.
            Log.i(wrapper.TAG, "Purchase acknowledged: " + purchase.getProducts());
            // The owned subscriptions are asked again, so the screens watching them save the purchase.
            if (wrapper.billingClient != null) {
                // The "subs" product type limits the query to subscriptions, so one-time products
                // are not asked for.
                wrapper.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                        new ScreenActionHandler(12, wrapper));
            }
        } else {
            Log.e(wrapper.TAG, "Acknowledge failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }
}
