package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.h_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.GalleryViewModel;
import app.camera.handlers.ClickListener;
import app.camera.handlers.DispatchingClickListener;
import app.camera.handlers.GalleryLoadCoroutine;
import app.camera.handlers.OverlayBackgroundRunnable;
import app.camera.handlers.RemoveLayoutListener;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryStore;
import app.gallery.GalleryStore.CoroutineErrorHandler;
import app.gallery2.GalleryBinding;

import cg.i_2;

import clipboard.ClickHandler;
import clipboard.ObserverDispatcher;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kg.a_2;

import lg.j_2;
import lg.k_2;

import u9.oa_2;

import app.codec.gc_2;

import app.lazy.k9_2;

import zg.l_2;

public final class GalleryFragment extends o_2 implements GalleryAdapter.OnItemClickListener {
    /**
     * Always 0; the static block sets it.
     */
    public static final int DEFAULT_VALUE;
    public GalleryBinding binding;
    public final bg.c_2 imageHelperLazy = k9_2.B(new ImageHelperProvider(this));
    public GalleryAdapter galleryAdapter;
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();
    public final bg.c_2 viewModelLazy = k9_2.B(new GalleryViewModelProvider(this));
    /**
     * Maps a view id to its looked-up view. Cleared in e0 when the view is torn down.
     */
    public LinkedHashMap viewCache;

    public static final class OverlayFactory extends k_2 implements a_2 {
        final GalleryFragment fragment;

        OverlayFactory(GalleryFragment galleryFragment) {
            super(0);
            this.fragment = galleryFragment;
        }

        @Override
        public final Object invoke() {
            return new OverlayBackgroundRunnable(this.fragment);
        }
    }

    /**
     * Only hits are cached. When there is no root view or the id is absent, this returns null and
     * the lookup is retried on the next call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View rootView = W;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Back press: resets the list to all photos, or leaves the gallery when it already shows them
    public static final class BackPressedCallback extends h_2 {
        final GalleryFragment fragment;

        BackPressedCallback(GalleryFragment fragment, boolean enabled) {
            super(enabled);
            this.fragment = fragment;
        }

        @Override
        public final void a() {
            try {
                // Compares the tag, not the localized title text. Lowercasing with Locale.ROOT
                // makes the "All Photos" tag set below match "all photos" on any device locale.
                String title = ((TextView) this.fragment.findCachedView(com.eltefen.english.translate.language.translator.meaning.R.id.tvTitle)).getTag().toString().toLowerCase(Locale.ROOT);
                j_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", title);
                if (!j_2.a(title, "all photos")) {
                    this.fragment.selectedItems.clear();
                    // Rebuilds the selection from every item, so the subtitle count equals the
                    // total number of photos.
                    ArrayList allItems = GalleryStore.queries.copyAllItems();

                    for (Object next : allItems) {
                        this.fragment.selectedItems.add((FileItem) next);
                    }
                    ((GalleryBinding) this.fragment.binding).tvSubTitle.setText(this.fragment.selectedItems.size() + " " + this.fragment.Q(com.eltefen.english.translate.language.translator.meaning.R.string.str_photos_found));
                    ((GalleryBinding) this.fragment.binding).tvTitle.setText(this.fragment.Q(com.eltefen.english.translate.language.translator.meaning.R.string.str_all_photos));
                    ((GalleryBinding) this.fragment.binding).tvTitle.setTag("All Photos");
                    GalleryAdapter adapter = this.fragment.galleryAdapter;
                    if (adapter != null) {
                        ArrayList<FileItem> arrayList = this.fragment.selectedItems;
                        j_2.f("galleryItem", arrayList);
                        adapter.items = i_2.T0(arrayList);
                        adapter.e();
                        return;
                    }
                    j_2.k("galleryAdapter");
                    throw null;
                }
                // The title already shows all photos, so the selection is cleared and the gallery
                // is left.
                this.fragment.selectedItems.clear();
                r_2 activity = this.fragment.J();
                if (activity != null) {
                    b0_2 fragmentManager = activity.J();
                    if (fragmentManager != null) {
                        fragmentManager.S();
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a missing title view or tag, falls back to the same exit
                // path as when all photos are shown.
                this.fragment.selectedItems.clear();
                r_2 activity = this.fragment.J();
                if (activity != null) {
                    b0_2 fragmentManager = activity.J();
                    if (fragmentManager != null) {
                        fragmentManager.S();
                    }
                }
            }
        }
    }

    public GalleryFragment() {
        this.viewCache = new LinkedHashMap();
        k9_2.C(new OverlayFactory(this));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void a0(Context context) {
        j_2.f("context", context);
        super.a0(context);
        // Registered with enabled set to true. When there is no activity or dispatcher, back
        // presses are not intercepted.
        h_2 backPressedCallback = new BackPressedCallback(this, true);
        ComponentActivity activity = J();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.x;
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.a(this, backPressedCallback);
            }
        }
    }

    @Override
    public final View c0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.f("inflater", layoutInflater);
        // The binding and adapter are created here. p0 and the back callback depend on both, and
        // p0 throws if the adapter is missing.
        this.binding = GalleryBinding.inflate(layoutInflater, viewGroup);
        Log.e("called", "camera fragment on create");
        this.galleryAdapter = new GalleryAdapter(this);
        FrameLayout frameLayout = ((GalleryBinding) this.binding).root;
        j_2.e("fragmentGalleryBinding.root", frameLayout);
        return frameLayout;
    }

    @Override
    public final void e0() {
        // After this, binding is null, so code that runs later must not dereference it. The view
        // cache is emptied so lookups hit the new view.
        this.binding = null;
        this.selectedItems.clear();
        this.U = true;
        this.viewCache.clear();
    }

    @Override
    public final void i0() {
        this.U = true;
        Log.e("called", "gallery fragment on pause");
    }

    @Override
    public final void l0() {
        this.U = true;
        Log.e("called", "gallery fragment on resume");
    }

    @Override
    public final void onItemClick(FileItem fileItem) {
        // Each click starts its own job on the fragment's lifecycle scope, which is cancelled when
        // that lifecycle is destroyed.
        oa_2.q(LifecycleOwnerKt.getLifecycleScope(this), l_2.a, new OnItemSelectJob(fileItem, this, null), 2);
    }

    @Override
    public final void p0(View view) {
        j_2.f("view", view);
        Log.e("called", "gallery fragment on view create");
        Context context = J();
        if (context != null) {
            context.getApplicationContext();
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager();
        linearLayoutManager.m1(1);
        ((GalleryBinding) this.binding).galleryImageList.setLayoutManager(linearLayoutManager);
        ((GalleryBinding) this.binding).galleryImageList.setItemAnimator(new androidx.recyclerview.widget.c_2());
        RecyclerView recyclerView = ((GalleryBinding) this.binding).galleryImageList;
        GalleryAdapter galleryAdapter = this.galleryAdapter;
        if (galleryAdapter != null) {
            recyclerView.setAdapter(galleryAdapter);
            ViewTreeObserver viewTreeObserver = ((GalleryBinding) this.binding).galleryImageList.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new RemoveLayoutListener(this));
            }
            // Cleared before GalleryLoadCoroutine starts, so it begins from an empty selection.
            this.selectedItems.clear();
            oa_2.q(gc_2.d(l_2.a), null, new GalleryLoadCoroutine(this, null), 3);
            ((GalleryBinding) this.binding).tvTitle.setOnClickListener(new ClickHandler(2, this));
            ((GalleryBinding) this.binding).arrowImageTitle.setOnClickListener(new ClickListener(1, this));
            ((GalleryBinding) this.binding).closeImg.setOnClickListener(new DispatchingClickListener(0, this));
            ((GalleryViewModel) this.viewModelLazy.getValue()).selectedCountry.observe(R(), new ObserverDispatcher(3, this));
            // This static list is rebuilt on every p0. Entry 0 is always the "All Photos" model
            // with the first item's image, the total count and checked set to true. For example,
            // 40 photos in 3 folders give 4 entries, the first being ("All Photos", image, 40,
            // true).
            ArrayList<GalleryModel> galleryItems = CameraActivity.galleryItems;
            galleryItems.clear();
            CoroutineErrorHandler coroutineErrorHandler = GalleryStore.errorHandler;
            String imagePathUri = GalleryStore.queries.getFirstItem().getImagePath();
            int size = GalleryStore.queries.copyAllItems().size();
            galleryItems.add(new GalleryModel("All Photos", imagePathUri, size, true));
            Iterable sortedGalleryModels = GalleryStore.queries.getSortedGalleryModels();
            // Sorted models follow entry 0. selectedCountry is set to the "All Photos" model once
            // per sorted model, and never when there are none.
            for (Object next : sortedGalleryModels) {
                CameraActivity.galleryItems.add((GalleryModel) next);
                ((GalleryViewModel) this.viewModelLazy.getValue()).selectedCountry.setValue(new GalleryModel("All Photos", imagePathUri, size, true));
            }
            return;
        }
        j_2.k("galleryAdapter");
        throw null;
    }
}
