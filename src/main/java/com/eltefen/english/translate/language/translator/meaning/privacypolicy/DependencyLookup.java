/*
 * A zero-argument Kotlin function object that, when invoked, finds the AdUtils instance in the
 * root scope of the Koin container reached through the given Android component. PrivacyPolicy
 * wraps one in a Kotlin lazy delegate, which defers the lookup until the value is requested.
 */
package com.eltefen.english.translate.language.translator.meaning.privacypolicy;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class DependencyLookup extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public DependencyLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.component = componentCallbacks;
    }


    @Override
    public final Object invoke() {
        Scope c = ComponentCallbackExtKt.getKoin(this.component).get_scopeRegistry().getRootScope();
        // The two null arguments mean no qualifier and no parameters, so the plain AdUtils
        // definition is returned.
        return c.get(
                Reflection.getOrCreateKotlinClass(AdUtils.class),
                null, null);
    }

}
