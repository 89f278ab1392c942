package com.eltefen.english.translate.language.translator.meaning.lockscreen;

import android.content.ComponentCallbacks;

import kg.Function0;

import lg.Lambda;
import lg.Reflection;

import app.nav.AdUtils;

import app.codec.gc_2;
import app.codec.k8_2;

// Resolves the AdUtils instance from the dependency container when first requested.
public final class PermissionActivityDependency extends Lambda implements Function0 {

    /**
     * Used to reach the dependency container that belongs to this component.
     */
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        // Looks up AdUtils by class with no qualifier or parameters.
        return ((k8_2) gc_2.s(owner).q).c().a(null, Reflection.a(AdUtils.class), null);
    }

    public PermissionActivityDependency(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }
}
