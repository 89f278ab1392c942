/*
 * Handles the purchase list returned when the user asks to restore purchases, using the same match
 * as PurchaseStateCollector: a PURCHASED entry whose products contain
 * activity.subscriptionProductId. A match stores "purchased", drops the interstitial ad,
 * broadcasts INTERNET_ON within the app and shows the restored toast, once for each matching
 * purchase. An empty list shows the not-found toast and stores "no_purchase". A non-empty list
 * without a match shows nothing and leaves the stored value unchanged.
 */
package com.eltefen.english.translate.language.translator.meaning.plan

import android.content.Intent
import com.android.billingclient.api.Purchase
import com.eltefen.english.translate.language.translator.meaning.R
import app.prefs.PreferenceUtils
import app.nav.UiUtils
import kotlinx.coroutines.flow.FlowCollector

class RestorePurchasesCollector(private val activity: SubscriptionScreenActivity): FlowCollector<List<Purchase>> {

    override suspend fun emit(purchases: List<Purchase>) {

        if (purchases.isNotEmpty()) {
            for (purchase in purchases) {
                if (purchase.products.contains(activity.subscriptionProductId) &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    PreferenceUtils.putString(
                        R.string.pref_subscription_purchases,
                        activity,
                        "purchased"
                    )
                    activity.dataModel.adState.interstitialAd = null
                    activity.sendBroadcast(
                        Intent("INTERNET_ON").setPackage(
                            activity.packageName
                        )
                    )

                    UiUtils.showToast(activity, activity.getString(R.string.str_purchase_restored))

                }
            }
        } else {
            UiUtils.showToast(activity, activity.getString(R.string.str_no_purchase_found))
            PreferenceUtils.putString(
                R.string.pref_subscription_purchases,
                activity,
                "no_purchase"
            )
        }
    }
}
