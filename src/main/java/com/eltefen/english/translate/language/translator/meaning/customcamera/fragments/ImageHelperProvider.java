/*
 * Fetches an AdUtils instance from the Koin container reached through the given
 * ComponentCallbacks. GalleryFragment passes itself and wraps this in a lazy field, so the lookup
 * happens on first use.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ImageHelperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ImageHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The null qualifier and null parameters select the unqualified AdUtils definition.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }
}
