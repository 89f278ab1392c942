/*
 * Resolves GalleryViewModel from Koin, scoped to the hosting activity, so the fragments of that
 * activity get the same instance. GalleryFragment wraps it in a lazy field.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import androidx.fragment.app.Fragment;

import app.camera.GalleryViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class GalleryViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public GalleryViewModelProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // lazy is first read.
        return ViewModelStoreOwnerExtKt.getViewModel(this.fragment.requireActivity(), Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, null);
    }
}
