/*
 * Provides a no-argument function returning HomeViewModel, usable as a lazy initializer, that
 * calls oa_2.n with the fragment and the HomeViewModel class.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Reflection
import u9.oa_2
import app.home.HomeViewModel

class FragmentViewModelLazy(private val componentCallbacks: Fragment) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return oa_2.n(componentCallbacks, Reflection.getOrCreateKotlinClass(HomeViewModel::class.java))
    }
}
