package com.eltefen.english.translate.language.translator.meaning.youtubePlayer;

import android.content.ComponentCallbacks;

import kg.Function0;

import lg.Lambda;
import lg.Reflection;

import app.nav.AdUtils;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;

public final class AdUtilsProvider extends Lambda implements Function0<AdUtils> {
    public final ComponentCallbacks $owner;

    @Override
    public final AdUtils invoke() {
        // Each call resolves AdUtils from the Koin scope tied to the owner, rather than building a
        // new instance.
        return (AdUtils) ((KoinContext) CoroutineScopes.from(this.$owner).context).scope().get(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
    }

    public AdUtilsProvider(ComponentCallbacks componentCallbacks) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.$owner = componentCallbacks;
    }
}
