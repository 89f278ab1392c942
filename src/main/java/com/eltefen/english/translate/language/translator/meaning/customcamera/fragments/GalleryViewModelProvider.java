package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import androidx.fragment.app.o_2;

import app.camera.GalleryViewModel;

import kg.a_2;

import lg.k_2;
import lg.t_2;

import u9.oa_2;

/**
 * Supplies the GalleryViewModel whose selectedCountry GalleryFragment observes and sets.
 */
public final class GalleryViewModelProvider extends k_2 implements a_2 {
    public final o_2 fragment;

    public GalleryViewModelProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return oa_2.n(this.fragment, t_2.a(GalleryViewModel.class));
    }
}
