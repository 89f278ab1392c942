/*
 * Provides a no-argument function returning LanguageViewModel, usable as a lazy initializer, that
 * calls oa_2.n with the fragment and the LanguageViewModel class.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Reflection
import u9.oa_2
import app.base.LanguageViewModel

class FragmentDataLazy(private val componentCallbacks: Fragment) : () -> LanguageViewModel {
    override fun invoke(): LanguageViewModel {
        return oa_2.n(componentCallbacks, Reflection.getOrCreateKotlinClass(LanguageViewModel::class.java))
    }
}
