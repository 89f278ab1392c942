/*
 * Resolves the AdUtils instance from Koin for the given component when invoked.
 * TranslationTextFragment wraps it in a lazy value, so the lookup happens on first use rather than
 * when the fragment is constructed.
 */
package app.translation;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TranslatorViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public TranslatorViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks)
                .get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }
}
