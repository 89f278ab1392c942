package app.pronunciation;

import android.content.ComponentCallbacks;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;
import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the navigator from the dependency scope bound to the given component.
 */
public final class QuickLearningProvider extends Lambda implements Function0 {
    public QuickLearningProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The lookup is by class only, with no qualifier or parameters.
        return ((KoinContext) CoroutineScopes.forCallbacks(componentCallbacks).context).getScope().get(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
    }

    public final ComponentCallbacks callbacks;

}
