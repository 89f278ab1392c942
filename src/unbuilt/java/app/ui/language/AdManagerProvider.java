package app.ui.language;

import android.content.ComponentCallbacks;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;
import app.nav.AdUtils;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

/**
 * Resolves AdUtils from the dependency registry for the given component when first needed.
 */
public final class AdManagerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;

    @Override
    public final Object invoke() {
        return ((KoinContext) CoroutineScopes.getKoin(this.fragment).koin).getRegistry().resolve(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
    }

    public AdManagerProvider(ComponentCallbacks callbacks) {
        super(0);
        this.fragment = callbacks;
    }
}
