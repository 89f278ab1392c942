/*
 * Lazy initializer that resolves the AdUtils instance from the Koin container reached through the
 * given ComponentCallbacks; it feeds the fragment's networkHelper lazy.
 */
package app.solmevia;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.nav.AdUtils;

public final class HelperInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override // kg.Function0
    public final Object invoke() {
        // The nulls mean no qualifier and no parameters, so Koin returns its default AdUtils
        // definition.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public HelperInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
