package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import kg.a_2;

import lg.k_2;
import lg.t_2;

import app.codec.gc_2;
import app.codec.k8_2;

/**
 * Resolves the AdUtils instance behind GalleryFragment.imageHelperLazy, starting from the given
 * ComponentCallbacks, which is the fragment.
 */
public final class ImageHelperProvider extends k_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    public ImageHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((k8_2) gc_2.s(this.callbacks).q).c().a(null, t_2.a(AdUtils.class), null);
    }
}
