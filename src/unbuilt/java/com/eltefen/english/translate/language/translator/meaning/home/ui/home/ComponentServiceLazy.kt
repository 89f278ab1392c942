/*
 * Provides a () -> Any? function that Kotlin's lazy can take as an initializer.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Reflection
import app.dao.AdState
import app.codec.gc_2
import app.codec.k8_2

class ComponentServiceLazy(private val componentCallbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any? {
        // The cast throws unless q is a k8_2. The AdState class is passed between two nulls.
        return (gc_2.s(componentCallbacks).q as k8_2).c().a(
            null,
            Reflection.getOrCreateKotlinClass(AdState::class.java),
            null
        )
    }
}
