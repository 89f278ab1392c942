// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (not served). It answers unpaid:
// the connection comes up at once, no purchases are owned, each product has a yearly price, and a purchase
// flow ends with the user cancelling. Only a test's own call (recordPurchase) gives an application a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    // The application's purchases as Play holds them, its connected clients and the one that last launched a
    // purchase flow (one application runs in a process: a new one starts afresh). Clients get copies of the purchases.
    private static Context application;
    private static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<Purchase>());
    private static final List<LocalBillingClient> connected = Collections.synchronizedList(new ArrayList<LocalBillingClient>());
    private static LocalBillingClient flowClient;

    private static synchronized <T> List<T> of(List<T> list, Context app) {
        if (app != application) {
            application = app;
            owned.clear();
            connected.clear();
            flowClient = null;
        }
        return list;
    }

    /**
     * For tests only: the user buys productId in Play. context's application owns a new purchase, not yet
     * acknowledged (the returned record, as Play holds it), and, as Play tells the client whose flow made it, the
     * connected client that last launched a purchase flow (else the last one connected) gets its own copy.
     */
    public static Purchase recordPurchase(Context context, String productId) throws org.json.JSONException {
        Context app = context.getApplicationContext();
        Purchase purchase = new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-" + productId
                + "\",\"purchaseState\":1,\"acknowledged\":false}", "");
        of(owned, app).add(purchase);
        List<LocalBillingClient> clients = new ArrayList<>(of(connected, app));
        LocalBillingClient client = clients.contains(flowClient) ? flowClient : clients.isEmpty() ? null : clients.get(clients.size() - 1);
        if (client != null) {
            client.purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), copies(Collections.singletonList(purchase)));
        }
        return purchase;
    }

    private static List<Purchase> copies(List<Purchase> purchases) {
        List<Purchase> copies = new ArrayList<>();
        for (Purchase purchase : purchases) copies.add(purchase.copy());
        return copies;
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context app;
        private PurchasesUpdatedListener listener;

        Builder(Context app) {
            this.app = app;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // This call is ignored here, while Play Billing's build() throws unless pending
            // purchases were enabled.
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new LocalBillingClient(app, listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    static final class LocalBillingClient extends BillingClient {
        private final Context app;
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        LocalBillingClient(Context app, PurchasesUpdatedListener listener) {
            this.app = app;
            this.purchasesListener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            if (!of(connected, app).contains(this)) of(connected, app).add(this);
            // The listener is called at once on the caller's thread, before startConnection
            // returns, and onBillingServiceDisconnected never comes; Play Billing answers later,
            // once bound to the Play service.
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        }

        @Override
        public void endConnection() {
            ready = false;
            of(connected, app).remove(this);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            if (ready) {
                for (Purchase purchase : new ArrayList<>(of(owned, app))) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) purchase.acknowledge();
                }
            }
            listener.onAcknowledgePurchaseResponse(ready ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // The product type in params is ignored and every owned purchase is returned, while
            // Play Billing returns only purchases of the requested type.
            listener.onQueryPurchasesResponse(ready ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."),
                    ready ? copies(new ArrayList<>(of(owned, app))) : Collections.<Purchase>emptyList());
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            if (ready) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    details.add(new ProductDetails(product.getProductId(), product.getProductType(), "$9.99"));
                }
            }
            listener.onProductDetailsResponse(ready ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), details);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            flowClient = this;
            // The cancel reaches the listener synchronously, with no screen shown, before OK is
            // returned; Play Billing reports the outcome only after its purchase screen closes.
            purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User cancelled."), null);
            return result(BillingResponseCode.OK, "");
        }
    }
}
