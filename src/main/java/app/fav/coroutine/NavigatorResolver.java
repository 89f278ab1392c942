package app.fav.coroutine;
import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.codec.gc_2;
import app.codec.k8_2;

/**
 * Looks up AdUtils from the dependency container through the given component's scope when the lazy
 * value is first read.
 */
public final class NavigatorResolver extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        return ((k8_2) gc_2.s(this.$this_inject).q).c().a(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
    }

    public NavigatorResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
