package app.gallery4;

import android.content.ComponentCallbacks;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import lg.Reflection;

/**
 * Fetches AdUtils from the Koin container of the given component, with no qualifier and no
 * parameters.
 */
public final class ModelProviderLambda extends Lambda implements Function0<AdUtils> {
    public final ComponentCallbacks $this_inject;

    @Override // kg.Function0
    public final AdUtils invoke() {
        return ((KoinContext) CoroutineScopes.getKoinScope(this.$this_inject).context).getKoin().get(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
    }

    public ModelProviderLambda(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
