/*
 * Reacts to each purchase list emitted by the subscription flow that SubscriptionScreenActivity
 * collects, and records the subscription state in preferences under
 * R.string.pref_subscription_purchases. An empty list stores "no_purchase". A non-empty list with
 * no PURCHASED entry for activity.subscriptionProductId stores nothing, so the previous value
 * stays.
 */
package com.eltefen.english.translate.language.translator.meaning.plan

import android.content.Intent
import androidx.cardview.widget.CardView
import com.android.billingclient.api.Purchase
import com.eltefen.english.translate.language.translator.meaning.R
import app.prefs.PreferenceUtils
import kotlinx.coroutines.flow.FlowCollector

class PurchaseStateCollector(private val activity: SubscriptionScreenActivity) : FlowCollector<List<Purchase>> {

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
                    // Clearing the interstitial before the click below means the close handler
                    // skips its ad branch and goes straight to home, or simply finishes.
                    activity.dataModel.adState.interstitialAd = null

                    // setPackage limits the INTERNET_ON broadcast to this app's own receivers.
                    activity.sendBroadcast(
                        Intent("INTERNET_ON").setPackage(
                            activity.packageName
                        )
                    )

                    // The buy button sets closeAfterPurchase, so purchases seen when the screen
                    // starts do not close it. The click runs the cardViewCross case of the
                    // activity's onClick.
                    if (activity.closeAfterPurchase) {
                        activity.findViewById<CardView>(R.id.cardViewCross).performClick()
                    }

                }
            }
        } else {
            PreferenceUtils.putString(
                R.string.pref_subscription_purchases,
                activity,
                "no_purchase"
            )
        }
    }
}
