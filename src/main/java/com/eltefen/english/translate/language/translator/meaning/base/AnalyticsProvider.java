package com.eltefen.english.translate.language.translator.meaning.base;

import androidx.lifecycle.LifecycleOwner;

import app.dictionary.WordViewModel;

import kg.a_2;

import lg.k_2;
import lg.t_2;

import app.codec.gc_2;

/**
 * Supplies the WordViewModel for owner. BaseActivity passes itself and reads the result through
 * getAnalytics().
 */
public final class AnalyticsProvider extends k_2 implements a_2 {
    public final LifecycleOwner owner;

    public AnalyticsProvider(LifecycleOwner lifecycleOwner) {
        super(0);
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        return gc_2.t(this.owner, t_2.a(WordViewModel.class), null, null);
    }
}
