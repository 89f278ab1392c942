/*
 * Fetches the AdUtils instance from Koin, reaching the container through the given component
 * callbacks; DisplayLanguageFragment wraps it in a lazy delegate, so the lookup waits for the
 * first getValue.
 */
package app.ui.language;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AdManagerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.fragment).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public AdManagerProvider(ComponentCallbacks callbacks) {
        super(0);
        this.fragment = callbacks;
    }
}
