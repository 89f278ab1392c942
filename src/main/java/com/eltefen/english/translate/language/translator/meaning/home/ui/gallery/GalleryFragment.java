/*
 * Builds the gallery screen's view by inflating GalleryBinding and returning its root FrameLayout,
 * after first obtaining the fragment-scoped GalleryViewModel. The view cache map is emptied
 * whenever the view is destroyed.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.gallery2.GalleryBinding;
import app.gallery3.GalleryViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The result is not kept, but the call still creates this fragment's GalleryViewModel or
        // reuses the one that survived a configuration change.
        new ViewModelProvider(this).get(GalleryViewModel.class);
        FrameLayout root = GalleryBinding.inflate(inflater, container).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();
}
