/*
 * A single object serves three unrelated callback interfaces, and each callback casts owner to the
 * type it expects. The owner passed in must therefore match the callback the framework will
 * actually invoke, or the cast throws ClassCastException.
 */
package handlers;

import android.app.Activity;

import app.dao.AdState;
import app.ui.language.DisplayLanguageFragment;
import android.util.Log;

import billing.BillingClientWrapper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/**
 * One listener class for several screens, chosen by kind: 12 takes the owned subscriptions for the
 * billing wrapper, 15 the display language screen's native ad, 16 the answer to the splash's cellular-data download question.
 */
public final class ScreenActionHandler implements PurchasesResponseListener, NativeAd.OnNativeAdLoadedListener, OnSuccessListener<Integer> {
    public final int kind;
    public final Object owner;

    public ScreenActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        BillingClientWrapper wrapper = (BillingClientWrapper) this.owner;
        // Response code 0 is BillingResponseCode.OK. Only then is the purchase list published to
        // subscriptionsState, so a failed query leaves the previous value in place and only logs
        // the code and debug message.
        if (billingResult.getResponseCode() == 0) {
            wrapper.subscriptionsState.setValue(purchases);
        } else {
            Log.e(wrapper.TAG, "queryPurchases: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is stored before the visibility check, so an ad that arrives after the user has
        // left the screen is not lost.
        DisplayLanguageFragment fragment = (DisplayLanguageFragment) this.owner;
        // Kept for the screen's next visit too; shown now if the screen is still there.
        ((AdState) fragment.nativeAdViewModel$delegate.getValue()).nativeAd = nativeAd;
        // The ad is pushed into the screen only while the fragment is attached and still has a
        // view.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.loadNativeAd();
        }
    }

    @Override
    public final void onSuccess(Integer resultCode) {
        // The task result is a boxed Integer, so null is checked before comparing with RESULT_OK
        // (-1). Any other code, null included, is treated as declined, and both branches only log.
        SplashScreen screen = (SplashScreen) this.owner;
        // Declining keeps the pack waiting for Wi-Fi; the splash stays until it arrives.
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            Log.i(screen.logTag, "Cellular data download accepted");
        } else {
            Log.i(screen.logTag, "Cellular data download declined");
        }
    }
}
