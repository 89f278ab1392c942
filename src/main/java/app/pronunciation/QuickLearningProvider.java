/*
 * A Kotlin zero-argument function that gets an AdUtils instance from the Koin container reached
 * through the given ComponentCallbacks. QuickLearningFragment wraps it in a lazy, so the lookup
 * runs once.
 */
package app.pronunciation;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QuickLearningProvider extends Lambda implements Function0 {
    public QuickLearningProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The two nulls mean no qualifier and no parameters.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public final ComponentCallbacks callbacks;

}
