/*
 * Lazy initializer that looks up the AdUtils definition in Koin, reaching the Koin instance
 * through the captured ComponentCallbacks.
 */
package app.dictionary.detail2;
import kotlin.Lazy;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.nav.AdUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorLazyInit extends Lambda<AdUtils> implements Function0<AdUtils> {
    public final ComponentCallbacks $this_inject;

    public NavigatorLazyInit(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final AdUtils invoke() {
        // SettingFragment wraps this in LazyKt.lazy, so the lookup runs once, on the first
        // getNavigator call.
        return (AdUtils) ComponentCallbackExtKt.getKoin($this_inject).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }
}
