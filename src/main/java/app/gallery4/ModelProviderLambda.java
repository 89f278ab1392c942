/*
 * Supplier that fetches an AdUtils instance from the Koin container reached through the given
 * component. GalleryFolderSheet passes it to a lazy, which calls invoke once and keeps the result.
 */
package app.gallery4;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModelProviderLambda extends Lambda<AdUtils> implements Function0<AdUtils> {
    public final ComponentCallbacks $this_inject;

    @Override // kg.Function0
    public final AdUtils invoke() {
        // Asks Koin for the instance with no qualifier and no parameters; if Koin has no
        // definition for AdUtils, it throws.
        return (AdUtils) ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public ModelProviderLambda(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
