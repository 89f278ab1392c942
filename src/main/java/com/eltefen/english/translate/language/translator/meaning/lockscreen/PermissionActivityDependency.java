/*
 * Supplies the lazy AdUtils value for PermissionActivity by asking the Koin container tied to the
 * owning component.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.nav.AdUtils;

import org.koin.android.ext.android.ComponentCallbackExtKt;

// Resolves the AdUtils instance from the dependency container when first requested.
public final class PermissionActivityDependency extends Lambda implements Function0 {

    /**
     * Component whose Koin instance serves the lookup.
     */
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
    }

    public PermissionActivityDependency(ComponentCallbacks componentCallbacks) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.owner = componentCallbacks;
    }
}
