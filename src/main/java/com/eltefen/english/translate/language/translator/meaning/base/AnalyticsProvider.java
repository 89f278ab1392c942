/*
 * Supplies the activity's WordViewModel on demand. BaseActivity wraps this in kotlin.Lazy, so the
 * first getAnalytics() call runs invoke, which asks Koin for the view model held in the owner's
 * ViewModelStore.
 */
package com.eltefen.english.translate.language.translator.meaning.base;

import androidx.lifecycle.LifecycleOwner;

import app.dictionary.WordViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class AnalyticsProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public AnalyticsProvider(LifecycleOwner lifecycleOwner) {
        super(0);
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        // The owner must also be a ViewModelStoreOwner, or this cast throws ClassCastException.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, Reflection.getOrCreateKotlinClass(WordViewModel.class), null, null);
    }
}
