package billing;

import billingutil.BillingLog;
import billingutil.FixedList;
import billingutil.FixedListCursor;
import billingutil.ListConstants;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.n1_2;
import androidx.lifecycle.MutableLiveData;

import app.nav.AdUtils;
import billingapi.AcknowledgeParams;
import billingapi.BillingCallable;
import billingapi.BillingConnection;
import billingapi.BillingResponse;
import billingapi.BillingResults;
import billingapi.BillingStateListener;
import app.dispatch.DispatchRunnable;
import billingapi.ProductInfo;
import billingapi.ProductInfoListener;
import billingapi.ProductQueryParams;
import billingapi.PurchaseQueryListener;
import billingapi.PurchaseQueryParams;
import billingapi.PurchaseUpdateListener;
import billingapi.QueryPurchasesCallable;

import checks.NullChecks;

import collections.CollectionHelpers;
import collections.EmptyListValue;
import collections.EmptyMapValue;

import com.android.billingclient.api.Purchase;

import core.UnitValue;

import coroutinecontext.SuspendCallback;

import coroutines.DispatcherPool;

import app.oblanex.PageCacheProvider;

import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lazy.LazyUtils;

import org.json.JSONObject;

import handlers.AcknowledgeHandler;
import handlers.ScreenActionHandler;

import helpers.CoroutineUtils;

import app.codec.CoroutineScopes;

import suspending.SuspendBlock;

import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;

/**
 * Wraps one billing connection for the "annual_sub" subscription and publishes product details,
 * purchases and the already-owned flag as read-only flows. It is its own listener for setup,
 * product details and purchase updates.
 */
public final class BillingClientWrapper implements BillingStateListener, ProductInfoListener, PurchaseUpdateListener
{
	public ProductInfo productDetails;
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public BillingConnection billingClient;
	public final String TAG = BillingClientWrapper.class.getSimpleName();
	/**
	 * Reconnect delay in milliseconds. It starts at one second, doubles after each scheduled retry
	 * and goes back to one second once setup succeeds.
	 */
	public long retryDelay = 1000;
	public final List<String> productIds = CoroutineUtils.listOf("annual_sub");
	public Context context;
	/**
	 * Builder for the product details query.
	 */
	public ProductQueryParams.Builder queryParamsBuilder = new ProductQueryParams.Builder();
	/**
	 * Starts as an empty map and is replaced as a whole when a product details response arrives.
	 * Entries are never merged.
	 */
	public final MutableValueFlow productDetailsState = PageCacheProvider.newState(EmptyMapValue.INSTANCE);
	public final ReadOnlyValueFlow<Map<String, ProductInfo>> productDetailsFlow = new ReadOnlyValueFlow(productDetailsState);
	public final MutableValueFlow purchasesState = PageCacheProvider.newState(EmptyListValue.INSTANCE);
	public final ReadOnlyValueFlow<List<Purchase>> purchasesFlow = new ReadOnlyValueFlow(this.purchasesState);
	public final MutableValueFlow subscriptionsState = PageCacheProvider.newState(EmptyListValue.INSTANCE);
	public final ReadOnlyValueFlow<List<Purchase>> subscriptionsFlow = new ReadOnlyValueFlow(this.subscriptionsState);
	public final MutableValueFlow alreadyOwnedState = PageCacheProvider.newState(Boolean.FALSE);
	public final ReadOnlyValueFlow<Boolean> alreadyOwnedFlow = new ReadOnlyValueFlow(this.alreadyOwnedState);
	public BillingClientWrapper(Context context)
	{
		NullChecks.checkParameter("context", context);
		new MutableLiveData<>(null);
		this.context = context;
		new AdUtils();
		// Without a network connection no client is created and billingClient stays null. Every
		// later use checks for null, and this constructor never retries.
		if (AdUtils.isNetworkConnected(this.context))
		{
			Context context1 = this.context;
			if (context1 != null)
			{
				this.billingClient = new BillingConnection(true, context1, this);
				this.billingClient.startConnection(this);
			}

		}

	}

	// Receives the result of the product details query
	@Override
	public final void onProductDetailsResponse(final BillingResponse billingResult, final ArrayList list) {
		NullChecks.checkParameter("billingResult", billingResult);
		int responseCode = billingResult.responseCode;
		String debugMessage = billingResult.debugMessage;
		NullChecks.checkExpression("billingResult.debugMessage", debugMessage);

		// Response code 0 means success. Any other code is only logged, and the flows keep their
		// previous values.
		if (responseCode == 0) {
			if (list.isEmpty()) {
				Log.e(TAG, "onProductDetailsResponse: Found null or empty ProductDetails. " +
						"Check to see if the Products you requested are correctly published " +
						"in the Google Play Console.");
			} else {
				int size = LazyUtils.mapCapacity(CollectionHelpers.sizeOrDefault(list));
				// Never sizes the map below 16, so a single product still gets the default
				// capacity.
				if (size < 16) size = 16;

				Map map = new LinkedHashMap(size);
				Iterator iterator = list.iterator();

				while (iterator.hasNext()) {
					Object item = iterator.next();
					ProductInfo productInfo = (ProductInfo) item;

					String id = productInfo.productId;
					NullChecks.checkExpression("it.productId", id);

					// A duplicate product id keeps the position of its first entry, but the later
					// ProductInfo replaces the value.
					map.put(id,  productInfo);
				}

				this.productDetailsState.setValue(map);
				// productDetails only ever holds the first entry of a non-empty response.
				productDetails = (ProductInfo) list.get(0);
			}
		} else {
			Log.i(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
		}
	}

	@Override
	public final void onPurchasesUpdated(BillingResponse billingResult, List<? extends Purchase> purchases)
	{
		NullChecks.checkParameter("billingResult", billingResult);

		boolean isEmpty;
		if (purchases != null && !purchases.isEmpty())
		{
			isEmpty = false;
		} else {
			isEmpty = true;
		}

		// Only a success code with at least one purchase updates the purchases flow. A null or
		// empty list with code 0 falls through to the error branch and is logged as " Purchase
		// Error".
		if (billingResult.responseCode == 0 && !isEmpty)
		{
			this.purchasesState.setValue(purchases);

			Iterator iterator = purchases.iterator();

			// Acknowledge every purchase that is not acknowledged yet
			while (iterator.hasNext()) {
				Purchase purchase = (Purchase) iterator.next();
				// A missing "acknowledged" field counts as acknowledged, so only purchases that
				// explicitly report false are acknowledged here.
				if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
					com.android.billingclient.api.Purchase purchase1 = (com.android.billingclient.api.Purchase)purchase;
					JSONObject c = purchase1.c;
					// Prefers "token" and falls back to "purchaseToken". An empty token is not
					// rejected here and is reported through the listener below.
					String optString = c.optString("token", c.optString("purchaseToken"));
					if (optString == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					AcknowledgeParams params = new AcknowledgeParams();
					params.purchaseToken = optString;
					BillingConnection client = this.billingClient;
					if (client != null) {
						AcknowledgeHandler acknowledgedListener = new AcknowledgeHandler(purchase1, 4, this);

						BillingResponse result;
						if (!client.isReady()) {
							result = BillingResults.NOT_READY;
						} else if (TextUtils.isEmpty(params.purchaseToken)) {
							BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
							result = BillingResults.EMPTY_PURCHASE_TOKEN;
						} else if (!client.acknowledgeSupported) {
							result = BillingResults.ACKNOWLEDGE_UNSUPPORTED;
						} else if (client.executeAsync(new BillingCallable(client, params, acknowledgedListener, 0), 30000, new DispatchRunnable(0, acknowledgedListener), client.callbackHandler()) == null) {
							result = client.connectionErrorResult();
						} else {
							// The call was queued, so its result arrives through the listener
							// later. Skipping the direct callback here keeps the listener from
							// being called twice for one purchase.
							continue;
						}

						// Each synchronous failure (not ready, empty token, unsupported,
						// connection error) goes to the same listener as an asynchronous result
						// would.
						acknowledgedListener.onAcknowledgePurchaseResponse(result);
					}
				}
			}
			return;
		} else {
			int code = billingResult.responseCode;
			// Code 7 means the item is already owned. This is the only path that sets
			// alreadyOwnedState, and nothing shown resets it.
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
	public final void onBillingSetupFinished(BillingResponse billingResult) {
		NullChecks.checkParameter("billingResult", billingResult);

		if ((billingResult != null ? billingResult.responseCode : -1) == 0) {
			// A successful setup resets the backoff, so a later disconnect retries again after one
			// second.
			retryDelay = 1000;
			final class SetupFinishedCoroutine extends SuspendBlock implements TwoArgFunction
			{

				public SetupFinishedCoroutine(final SuspendCallback<? super SetupFinishedCoroutine> continuation)
				{
					super(2, (SuspendCallback) continuation);
				}

				@Override
				public final SuspendCallback<UnitValue> create(Object obj, final SuspendCallback<?> continuation)
				{
					return (SuspendCallback<UnitValue>) (SuspendCallback) new SetupFinishedCoroutine((SuspendCallback) continuation);
				}

				@Override
				public final Object invokeSuspend(Object result) {
					CoroutineUtils.throwOnFailure(result);

					BillingConnection readyClient = BillingClientWrapper.this.billingClient;
					Boolean readyFlag = readyClient != null ? readyClient.isReady() : null;
					NullChecks.checkNotNull(readyFlag);
					// This only logs. The query below still runs and reports NOT_READY through its
					// listener.
					if (!readyFlag) {
						Log.e(BillingClientWrapper.this.TAG, "queryPurchases: BillingClient is not ready");
					}

					BillingConnection client = BillingClientWrapper.this.billingClient;
					if (client != null) {
						PurchaseQueryParams params = new PurchaseQueryParams();
						params.productType = "subs";
						String s = params.productType;

						PurchaseQueryListener listener = new ScreenActionHandler(12, BillingClientWrapper.this);

						BillingResponse q = null;
						if (!client.isReady()) {
							q = BillingResults.NOT_READY;
							FixedListCursor cursor = FixedList.EMPTY_CURSOR;
							listener.onQueryPurchasesResponse(q, ListConstants.EMPTY);

						} else if (TextUtils.isEmpty(s)) {
							BillingLog.warn("BillingClient", "Please provide a valid product type.");
							q = BillingResults.EMPTY_PRODUCT_TYPE;
							FixedListCursor cursor = FixedList.EMPTY_CURSOR;
							listener.onQueryPurchasesResponse(q, ListConstants.EMPTY);

						} else {
							var billingKtx = client.executeAsync(new QueryPurchasesCallable(client, s, listener), 30000, new DispatchRunnable(1, listener), client.callbackHandler());
							if (billingKtx == null) {
								q = client.connectionErrorResult();
								FixedListCursor cursor = FixedList.EMPTY_CURSOR;
								listener.onQueryPurchasesResponse(q, ListConstants.EMPTY);
							}
						}
					}

					ArrayList list = new ArrayList();
					// The query is rebuilt and sent once per id, each time with every id added so
					// far. With the single "annual_sub" id that is one request.
					for (String productId : BillingClientWrapper.this.productIds) {
						ProductQueryParams.Product.Builder productBuilder = new ProductQueryParams.Product.Builder();
						productBuilder.productId = productId;
						productBuilder.productType = "subs";

						if (productId == null) {
							throw new IllegalArgumentException("Product id must be provided.");
						}

						list.add(new ProductQueryParams.Product(productBuilder));

						ProductQueryParams.Builder builder = BillingClientWrapper.this.queryParamsBuilder;
						builder.getClass();

						if (list.isEmpty()) {
							throw new IllegalArgumentException("Product list cannot be empty.");
						}

						Set hashSet = new HashSet();
						for (ProductQueryParams.Product entry : (ArrayList<ProductQueryParams.Product>) list) {
							// play_pass_subs entries are ignored when checking that all products
							// share one product type.
							if (!"play_pass_subs".equals(entry.productType)) {
								hashSet.add(entry.productType);
							}
						}
						if (hashSet.size() > 1) {
							throw new IllegalArgumentException("All products should be of the same product type.");
						}

						builder.productList = FixedList.copyOf(list);
						Log.i(BillingClientWrapper.this.TAG, "queryProductDetailsAsync");

						BillingConnection billingClient = BillingClientWrapper.this.billingClient;
						if (billingClient != null) {
							ProductQueryParams query = new ProductQueryParams(builder);
							BillingClientWrapper listener = BillingClientWrapper.this;

							BillingResponse response;
							ArrayList list1;
							if (!billingClient.isReady()) {
								response = BillingResults.NOT_READY;
								list1 = new ArrayList();
							} else if (!billingClient.productDetailsSupported) {
								BillingLog.warn("BillingClient", "Querying product details is not supported.");
								response = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
								list1 = new ArrayList();
							} else {
								var billingKtx = billingClient.executeAsync(new BillingCallable(billingClient, query, listener, 2), 30000, new DispatchRunnable(2, listener), billingClient.callbackHandler());
								if (billingKtx != null) {
									// The request was queued, and onProductDetailsResponse will be
									// called asynchronously. Skipping the direct call avoids a
									// second response.
									continue;
								}
								response = billingClient.connectionErrorResult();
								list1 = new ArrayList();
							}
							// A failure is reported with an empty list. For a non-zero code that
							// list is never read, so the current details stay in place.
							listener.onProductDetailsResponse(response, list1);

						}
					}
					return UnitValue.INSTANCE;
				}

				@Override
				public final Object invoke(Object obj, Object continuation) {
					return ((SetupFinishedCoroutine) create(obj, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
				}

			}
			// Runs the purchase and product queries off the calling thread on the default
			// dispatcher.
			CoroutineUtils.launch(CoroutineScopes.create(DispatcherPool.DEFAULT), null, new SetupFinishedCoroutine(null), 3);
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
		// The retry is posted with the current delay before the delay is doubled, so the first
		// retry waits one second.
		mainHandler.postDelayed(new n1_2(10, this), retryDelay);
		retryDelay = Math.min(retryDelay * 2, 900000);
	}
}
