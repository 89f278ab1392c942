/*
 * Supplies the activity's BillingViewModel on demand. BaseActivity wraps this in kotlin.Lazy, so
 * the first getAds() call runs invoke, which asks Koin for the view model held in the owner's
 * ViewModelStore.
 */
package com.eltefen.english.translate.language.translator.meaning.base;

import androidx.lifecycle.LifecycleOwner;

import billing.BillingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class AdsProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public AdsProvider(LifecycleOwner lifecycleOwner) {
        super(0);
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        // The owner must also be a ViewModelStoreOwner, or this cast throws ClassCastException.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, null);
    }
}
