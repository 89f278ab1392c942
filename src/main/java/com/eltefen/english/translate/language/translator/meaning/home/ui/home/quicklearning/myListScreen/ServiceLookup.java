package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.myListScreen;

import android.content.ComponentCallbacks;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;

import app.nav.AdUtils;

/**
 * Supplier for the lazy AdUtils field. It fetches AdUtils from the Koin root scope; the owner only
 * gives access to Koin.
 */
public final class ServiceLookup extends Lambda
        implements Function0 {

    public final ComponentCallbacks owner;

    public ServiceLookup(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((KoinContext) CoroutineScopes.getKoin(this.owner).koinContext).getRootScope().get(null, Reflection.a(AdUtils.class), null);
    }
}
