/*
 * Collects the billing view model's purchasesFlow with a PurchaseCheckCollector. The call suspends
 * until that flow completes or the calling coroutine is cancelled.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.content.Context
import billing.BillingViewModel

class PurchaseCheckCoroutine(private val fragment: HomeFragment, private val context: Context) {

    suspend operator fun invoke() {
        val purchasesFlow = (fragment.billingViewModelLazy.value as BillingViewModel).purchasesFlow
        purchasesFlow.collect(PurchaseCheckCollector(context, fragment))
    }

}
