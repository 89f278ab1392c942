/*
 * Supplies the AdUtils instance from the Koin root scope of the given component, as a
 * zero-argument Kotlin function for LazyKt.lazy.
 */
package com.eltefen.english.translate.language.translator.meaning.youtubePlayer;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.nav.AdUtils;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AdUtilsProvider extends Lambda<AdUtils> implements Function0<AdUtils> {
    public final ComponentCallbacks $owner;

    @Override
    public final AdUtils invoke() {
        // The lookup passes no qualifier and no parameters, so it returns whatever the root scope
        // binds for AdUtils, and it fails only when invoked.
        return (AdUtils) ComponentCallbackExtKt.getKoin(this.$owner).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public AdUtilsProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$owner = componentCallbacks;
    }
}
