package com.eltefen.english.translate.language.translator.meaning.base;

import androidx.lifecycle.LifecycleOwner;

import app.base.LanguageViewModel;

import kg.a_2;

import lg.k_2;
import lg.t_2;

import app.codec.gc_2;

/**
 * Supplies the LanguageViewModel for owner. BaseActivity passes itself and reads the result
 * through getDataModel().
 */
public final class DataModelProvider extends k_2 implements a_2 {
    public final LifecycleOwner owner;

    public DataModelProvider(LifecycleOwner lifecycleOwner) {
        super(0);
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        return gc_2.t(this.owner, t_2.a(LanguageViewModel.class), null, null);
    }
}
