package com.eltefen.english.translate.language.translator.meaning.base;

import androidx.lifecycle.LifecycleOwner;

import app.base.LanguageViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Supplies the LanguageViewModel for owner. BaseActivity passes itself and reads the result
 * through getDataModel().
 */
public final class DataModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public DataModelProvider(LifecycleOwner lifecycleOwner) {
        super(0);
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
