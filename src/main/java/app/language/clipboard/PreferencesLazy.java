/*
 * Deferred lookup that, when invoked, fetches the AdUtils instance from the Koin container reached
 * through the given ComponentCallbacks, with no qualifier and no parameters.
 */
package app.language.clipboard;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

public final class PreferencesLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public PreferencesLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
