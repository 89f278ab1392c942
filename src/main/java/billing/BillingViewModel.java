/*
 * Gives the UI the billing wrapper's flows and drives it: it creates or connects the client on
 * demand, opens the purchase sheet for the loaded product and queries purchases of a given type
 * into purchasesFlow. It ends the connection when the view model is cleared. It works on the
 * wrapper's own billingClient field, so a client built here is the one the wrapper later
 * reconnects.
 */
package billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import app.dao.AdState;

public final class BillingViewModel extends AndroidViewModel {
    public final BillingClientWrapper billingClientWrapper;
    public StateFlow<Map<String, ProductDetails>> productDetailsFlow;
    public StateFlow<List<Purchase>> subscriptionFlow;
    public StateFlow<List<Purchase>> purchasesFlow;
    public BillingViewModel(Application application,
                            BillingClientWrapper clientWrapper, AdState dictionaryRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(clientWrapper, "billingClientWrapper");
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        billingClientWrapper = clientWrapper;
        // These fields point at the wrapper's read-only flows, so collectors see the wrapper's
        // updates directly.
        productDetailsFlow = billingClientWrapper.productDetailsFlow;
        StateFlow purchasesFlow = billingClientWrapper.alreadyOwnedFlow;
        subscriptionFlow = billingClientWrapper.subscriptionsFlow;
        this.purchasesFlow = billingClientWrapper.purchasesFlow;
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // An exception from endConnection is logged as a warning and not rethrown, so clearing
        // always completes.
        BillingClientWrapper wrapper = billingClientWrapper;
        Log.i(wrapper.TAG, "Terminating connection");
        BillingClient client = wrapper.billingClient;
        if (client != null) {
            try {
                client.endConnection();
            } catch (Exception e) {
                Log.w("BillingClient", "There was an exception while ending connection!", e);
            }
        }
    }

    /** Connects to billing when the wrapper has no ready connection (it connects on creation only when online). */
    public final void initialiseClient(Activity activity) {
        BillingClientWrapper wrapper = billingClientWrapper;
        if (wrapper.billingClient == null) {
            // The client is built from the application context, so it keeps no reference to the
            // activity.
            wrapper.billingClient = BillingClient.newBuilder(activity.getApplicationContext()).setListener(wrapper).enablePendingPurchases().build();
        }
        // A client that is already ready is not reconnected; either way the setup result arrives
        // in the wrapper's onBillingSetupFinished.
        if (!wrapper.billingClient.isReady()) {
            wrapper.billingClient.startConnection(wrapper);
        }
    }

    /** Opens Play's purchase sheet for the subscription's first offer; its result reaches the wrapper. */
    public final void launchBillingFlow1(Activity activity) {
        BillingClientWrapper wrapper = billingClientWrapper;
        ProductDetails details = wrapper.productDetails;
        // Until a product details response has been received, or when no client exists, this only
        // logs and returns.
        if (wrapper.billingClient == null || details == null) {
            Log.e(wrapper.TAG, "launchBillingFlow: product details not loaded yet");
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // The first offer's token is used; a product with no offers is sent without an offer
        // token.
        if (offers != null && !offers.isEmpty()) {
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        wrapper.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build())).build());
    }

    /** Asks for the purchases owned of productType; they come out of purchasesFlow. */
    public final void queryPurchasesWithQueryParams(String productType) {
        BillingClientWrapper wrapper = billingClientWrapper;
        // Without a client, for example after offline construction and before initialiseClient,
        // nothing is queried.
        if (wrapper.billingClient == null) {
            return;
        }
        wrapper.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (billingResult, purchases) -> {
                    // Only an OK result is published, and it replaces purchasesFlow's value, so an
                    // OK result with no purchases sets it to an empty list.
                    if (billingResult.getResponseCode() == 0) {
                        wrapper.purchasesState.setValue(purchases);
                    }
                });
    }
}
