/*
 * Resolves AdUtils from the Koin root scope of the given component, packaged as a zero-argument
 * Kotlin function so that LazyKt.lazy can defer the lookup. Each invoke queries Koin again, and
 * the Lazy wrapping it does the caching.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.nav.AdUtils;

public final class ServiceLookup extends Lambda
        implements Function0 {

    public final ComponentCallbacks owner;

    public ServiceLookup(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }
}
