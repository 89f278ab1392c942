/*
 * Fetches an AdUtils from the Koin container reached through a ComponentCallbacks object, with no
 * qualifier or parameters; FavFragment wraps this in a Lazy for its navigator.
 */
package app.fav.coroutine;
import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class NavigatorResolver extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public NavigatorResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
