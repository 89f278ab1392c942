/*
 * Supplies AdUtils from Koin through the given component, and is meant for use as a lazy
 * initializer so the lookup happens on first access.
 */
package com.eltefen.english.translate.language.translator.meaning.plan

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import app.nav.AdUtils

class SettingsLazyInitializer(private val koins: ComponentCallbacks) : () -> AdUtils {

    override fun invoke(): AdUtils {
        return koins.getKoin().get<AdUtils>()
    }

}
