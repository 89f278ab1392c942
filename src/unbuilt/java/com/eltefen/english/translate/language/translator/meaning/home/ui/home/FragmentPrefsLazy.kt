/*
 * Provides a no-argument function returning BillingViewModel, usable as a lazy initializer, that
 * calls oa_2.n with the fragment and the BillingViewModel class.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Reflection
import u9.oa_2
import billing.BillingViewModel

class FragmentPrefsLazy(private val componentCallbacks: Fragment) : () -> BillingViewModel {
    override fun invoke(): BillingViewModel {
        return oa_2.n(componentCallbacks, Reflection.getOrCreateKotlinClass(BillingViewModel::class.java))
    }
}
