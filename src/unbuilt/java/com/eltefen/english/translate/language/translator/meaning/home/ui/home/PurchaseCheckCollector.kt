/*
 * Turns each emitted purchase list into the stored subscription flag, which the ad code elsewhere
 * compares with "purchased" to decide whether to hide ads.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.content.Context
import com.android.billingclient.api.Purchase
import com.eltefen.english.translate.language.translator.meaning.R
import prefs.PreferenceUtils
import kotlinx.coroutines.flow.FlowCollector

class PurchaseCheckCollector(private val context: Context, private val fragment: HomeFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value must be a List<Purchase>; anything else makes this cast throw and
        // ends collection.
        val purchaseList = value as List<Purchase>
        if (purchaseList.isNotEmpty()) {
            for (purchase in purchaseList) {
                // A match stores "purchased" and clears the cached ad. A non-empty list with no
                // match leaves the stored flag as it was.
                if (purchase.a().contains("annual_sub")) {
                    PreferenceUtils.putString(R.string.pref_subscription_purchases, context, "purchased")
                    fragment.adViewModel().cachedAd = null
                }
            }
        } else {
            // Only an empty list writes "no_purchase".
            PreferenceUtils.putString(R.string.pref_subscription_purchases, context, "no_purchase")
        }
    }
}
