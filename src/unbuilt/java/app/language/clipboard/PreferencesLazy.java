package app.language.clipboard;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

/**
 * Deferred lookup of AdUtils from the dependency container of the given component.
 */
public final class PreferencesLazy extends lg.k_2 implements kg.a_2 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // No qualifier or parameters are passed, so the default AdUtils binding is returned.
        return ((x9.k8_2) x9.gc_2.s(this.callbacks).q).c().a(null, lg.t_2.a(AdUtils.class), null);
    }

    public PreferencesLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
