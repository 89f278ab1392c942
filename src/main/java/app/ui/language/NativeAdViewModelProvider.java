/*
 * Supplies the AdState for a lazy delegate from the Koin container reached through the given
 * component callbacks; DisplayLanguageFragment reads and clears its cached nativeAd through that
 * delegate.
 */
package app.ui.language;

import android.content.ComponentCallbacks;

import app.dao.AdState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class NativeAdViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;

    public NativeAdViewModelProvider(final ComponentCallbacks callbacks) {
        super(0);
        this.fragment = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.fragment).get(Reflection.getOrCreateKotlinClass(AdState.class), null, null);

    }

}
