package app.ui.language;

import android.content.ComponentCallbacks;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;
import app.dao.AdState;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

/**
 * Resolves the shared AdState from the dependency registry, so the held native ad outlives this
 * fragment.
 */
public final class NativeAdViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;

    public NativeAdViewModelProvider(final ComponentCallbacks callbacks) {
        super(0);
        this.fragment = callbacks;
    }

    @Override
    public final Object invoke() {
        return ((KoinContext) CoroutineScopes.getKoin(this.fragment).koin).getRegistry().resolve(null, Reflection.getOrCreateKotlinClass(AdState.class), null);

    }

}
