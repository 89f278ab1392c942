package app.solmevia;

import android.content.ComponentCallbacks;

import lg.Lambda;
import lg.Reflection;

import kg.Function0;

import app.codec.gc_2;
import app.codec.k8_2;

import app.nav.AdUtils;

/**
 * Lazily resolves the AdUtils helper from the dependency container bound to the given component.
 */
public final class HelperInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override // kg.Function0
    public final Object invoke() {
        // The resolved instance is cached by the Lazy wrapping this initializer, so the lookup
        // runs once.
        return ((k8_2) gc_2.s(this.callbacks).q).c().a(null, Reflection.a(AdUtils.class), null);
    }

    public HelperInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
