package com.eltefen.english.translate.language.translator.meaning.privacypolicy;

import android.content.ComponentCallbacks;

import app.codec.CoroutineScopes;
import app.nav.AdUtils;

import kotlinfunctions.Function0;

import kotlinruntime.Lambda;
import kotlinruntime.Reflection;

import app.codec.k8_2;

/**
 * Deferred lookup of the AdUtils instance from the Koin container reached through the given
 * component.
 */
public final class DependencyLookup extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public DependencyLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.component = componentCallbacks;
    }


    @Override
    public final Object invoke() {
        k8_2 c = (k8_2) CoroutineScopes.getKoin(this.component).q;
        return c.c().a(
                null,
                Reflection.a(AdUtils.class), null);
    }

}
