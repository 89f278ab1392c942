/*
 * Provides a no-argument function returning WordViewModel, usable as a lazy initializer, that
 * calls oa_2.n with the fragment and the WordViewModel class.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Reflection
import u9.oa_2
import app.dictionary.WordViewModel

class FragmentRepositoryLazy(private val componentCallbacks: Fragment) : () -> WordViewModel {
    override fun invoke(): WordViewModel {
        return oa_2.n(componentCallbacks, Reflection.getOrCreateKotlinClass(WordViewModel::class.java))
    }
}
