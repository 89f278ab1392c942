/*
 * Wraps a Play Billing client for the one subscription id in productIds and publishes results as
 * StateFlows: product details keyed by id, the latest purchases, owned subscriptions and an
 * already-owned flag. The constructor connects only when the network is up. A successful setup
 * launches a coroutine that queries owned subscriptions and product details, and the details come
 * back through onProductDetailsResponse. Purchase updates are stored, and those not yet
 * acknowledged are acknowledged. A failed setup or a disconnect reconnects after a delay that
 * grows each time. BillingViewModel reads and writes the same billingClient field and may create
 * or reconnect it.
 */
package billing;


import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.nav.AdUtils;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.Purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import handlers.AcknowledgeHandler;
import handlers.ScreenActionHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillingClientWrapper implements BillingClientStateListener, ProductDetailsResponseListener, PurchasesUpdatedListener
{
	/**
	 * Holds the first element of the last non-empty details response; BillingViewModel launches
	 * the purchase sheet with it.
	 */
	public ProductDetails productDetails;
	/**
	 * Reconnect attempts are posted through the main looper, so startConnection is retried on the
	 * main thread.
	 */
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Stays null when the wrapper is built offline, until BillingViewModel.initialiseClient builds
	 * one.
	 */
	public BillingClient billingClient;
	public final String TAG = BillingClientWrapper.class.getSimpleName();
	/**
	 * Milliseconds before the next reconnect attempt; onBillingSetupFinished resets it to 1000
	 * after a successful connection.
	 */
	public long retryDelay = 1000;
	public final List<String> productIds = CollectionsKt.listOf("annual_sub");
	public Context context;
	/**
	 * Builder for the product details query.
	 */
	public QueryProductDetailsParams.Builder queryParamsBuilder = QueryProductDetailsParams.newBuilder();
	/**
	 * Each mutable state below has a read-only view made with asStateFlow, which is what
	 * collectors receive.
	 */
	public final MutableStateFlow productDetailsState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
	public final StateFlow<Map<String, ProductDetails>> productDetailsFlow = FlowKt.asStateFlow(productDetailsState);
	public final MutableStateFlow purchasesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
	public final StateFlow<List<Purchase>> purchasesFlow = FlowKt.asStateFlow(this.purchasesState);
	public final MutableStateFlow subscriptionsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
	public final StateFlow<List<Purchase>> subscriptionsFlow = FlowKt.asStateFlow(this.subscriptionsState);
	public final MutableStateFlow alreadyOwnedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
	public final StateFlow<Boolean> alreadyOwnedFlow = FlowKt.asStateFlow(this.alreadyOwnedState);
	public BillingClientWrapper(Context context)
	{
		Intrinsics.checkNotNullParameter(context, "context");
		new MutableLiveData<>(null);
		this.context = context;
		new AdUtils();
		// Without a network connection no client is built, so billingClient stays null here.
		if (AdUtils.isNetworkConnected(this.context))
		{
			Context context1 = this.context;
			if (context1 != null)
			{
				// This wrapper is both the purchases listener and the state listener, so purchase
				// results reach onPurchasesUpdated and the setup result reaches
				// onBillingSetupFinished.
				this.billingClient = BillingClient.newBuilder(context1).setListener(this).enablePendingPurchases().build();
				this.billingClient.startConnection(this);
			}

		}

	}

	// Receives the result of the product details query
	@Override
	public final void onProductDetailsResponse(final BillingResult billingResult, final List list) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");

		// Code 0 is the library's OK response; any other code is only logged and leaves the
		// published map unchanged.
		if (responseCode == 0) {
			if (list.isEmpty()) {
				Log.e(TAG, "onProductDetailsResponse: Found null or empty ProductDetails. " +
						"Check to see if the Products you requested are correctly published " +
						"in the Google Play Console.");
			} else {
				// The capacity follows Kotlin's map sizing but is never below 16; one product
				// gives mapCapacity(1) = 2, which is then raised to 16.
				int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
				if (size < 16) size = 16;

				Map map = new LinkedHashMap(size);
				Iterator iterator = list.iterator();

				while (iterator.hasNext()) {
					Object item = iterator.next();
					ProductDetails productInfo = (ProductDetails) item;

					String id = productInfo.getProductId();
					Intrinsics.checkNotNullExpressionValue(id, "it.productId");

					// Insertion order is kept, and if an id appears twice the later details
					// replace the earlier ones.
					map.put(id,  productInfo);
				}

				// The whole map is replaced; productDetails takes the first listed product, which
				// with a single requested id is that product.
				this.productDetailsState.setValue(map);
				productDetails = (ProductDetails) list.get(0);
			}
		} else {
			Log.i(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
		}
	}

	@Override
	public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
	{
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		boolean isEmpty;
		// A null list and an empty list are handled the same way, as having no purchases.
		if (purchases != null && !purchases.isEmpty())
		{
			isEmpty = false;
		} else {
			isEmpty = true;
		}

		// Only an OK result with at least one purchase is published. An OK result with an empty
		// list falls to the else branch and logs " Purchase Error", because 0 is neither 7 nor 1.
		if (billingResult.getResponseCode() == 0 && !isEmpty)
		{
			this.purchasesState.setValue(purchases);

			Iterator iterator = purchases.iterator();

			// Acknowledge every purchase that is not acknowledged yet
			while (iterator.hasNext()) {
				Purchase purchase = (Purchase) iterator.next();
				// Each purchase not yet acknowledged gets its own acknowledge call, and
				// AcknowledgeHandler receives the result with this wrapper; a null token throws
				// instead.
				if (purchase != null && !purchase.isAcknowledged()) {
					com.android.billingclient.api.Purchase purchase1 = (com.android.billingclient.api.Purchase)purchase;
					String optString = purchase1.getPurchaseToken();
					if (optString == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
					BillingClient client = this.billingClient;
					if (client != null) {
						AcknowledgeHandler acknowledgedListener = new AcknowledgeHandler(purchase1, 4, this);
						client.acknowledgePurchase(params, acknowledgedListener);
					}
				}
			}
			return;
		} else {
			int code = billingResult.getResponseCode();
			// 7 is the library's ITEM_ALREADY_OWNED code and 1 is USER_CANCELED; only the first
			// changes any state.
			if (code == 7) {
				this.alreadyOwnedState.setValue(true);
			} else {
				String str;
				if (code == 1) {
					str = "User has cancelled";
				} else {
					str = " Purchase Error";
				}

				Log.e(this.TAG, str);
			}
		}

	}

	@Override
	public final void onBillingSetupFinished(BillingResult billingResult) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");

		if ((billingResult != null ? billingResult.getResponseCode() : -1) == 0) {
			// Resetting the delay means a later disconnect retries after 1 s again, not after the
			// last grown delay.
			retryDelay = 1000;
			// A hand-built suspend lambda that runs once on the Default dispatcher; its body never
			// suspends, so invokeSuspend simply runs through.
			final class SetupFinishedCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
			{

				public SetupFinishedCoroutine(final Continuation<? super SetupFinishedCoroutine> continuation)
				{
					super(2, (Continuation) continuation);
				}

				@Override
				public final Continuation<Unit> create(Object obj, final Continuation<?> continuation)
				{
					return (Continuation<Unit>) (Continuation) new SetupFinishedCoroutine((Continuation) continuation);
				}

				@Override
				public final Object invokeSuspend(Object result) {
					ResultKt.throwOnFailure(result);

					BillingClient readyClient = BillingClientWrapper.this.billingClient;
					Boolean readyFlag = readyClient != null ? readyClient.isReady() : null;
					// A null client makes this throw and ends the coroutine before any query; a
					// client that is not ready only logs, and the queries below still go out.
					Intrinsics.checkNotNull(readyFlag);
					if (!readyFlag) {
						Log.e(BillingClientWrapper.this.TAG, "queryPurchases: BillingClient is not ready");
					}

					BillingClient client = BillingClientWrapper.this.billingClient;
					if (client != null) {
						QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();

						// The owned-subscriptions result is delivered to ScreenActionHandler along
						// with this wrapper.
						PurchasesResponseListener listener = new ScreenActionHandler(12, BillingClientWrapper.this);

						client.queryPurchasesAsync(params, listener);
					}

					ArrayList list = new ArrayList();
					// The product list grows with each id and a query is sent inside the loop, so
					// n ids send n queries, the k-th covering the first k products; with the one
					// id exactly one query is sent.
					for (String productId : BillingClientWrapper.this.productIds) {
						list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build());

						QueryProductDetailsParams.Builder builder = BillingClientWrapper.this.queryParamsBuilder;

						builder.setProductList(list);
						Log.i(BillingClientWrapper.this.TAG, "queryProductDetailsAsync");

						BillingClient billingClient = BillingClientWrapper.this.billingClient;
						if (billingClient != null) {
							QueryProductDetailsParams query = builder.build();
							BillingClientWrapper listener = BillingClientWrapper.this;

							billingClient.queryProductDetailsAsync(query, listener);

						}
					}
					return Unit.INSTANCE;
				}

				@Override
				public final Object invoke(Object obj, Object continuation) {
					return ((SetupFinishedCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
				}

			}
			// The coroutine runs in a new scope tied to no lifecycle, with the default start.
			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupFinishedCoroutine(null));
		} else {
			scheduleReconnect();
		}
	}

	@Override
	public final void onBillingServiceDisconnected() {
		scheduleReconnect();
	}

	// Retries the connection with a doubling delay, capped at 15 minutes
	public final void scheduleReconnect() {
		// The lambda reads billingClient only when it runs, so a client built later by
		// initialiseClient is the one reconnected; the wait used is the value from before
		// doubling: 1 s, then 2 s, 4 s and so on.
		mainHandler.postDelayed(() -> { if (billingClient != null) billingClient.startConnection(this); }, retryDelay);
		retryDelay = Math.min(retryDelay * 2, 900000);
	}
}
