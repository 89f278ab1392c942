/*
 * Shows device photos in a three-column grid and lets the user switch between all photos and a
 * single folder. onCreateView inflates the binding and builds the adapter. onViewCreated wires the
 * list, launches GalleryLoadCoroutine, registers the click listeners and the selected-folder
 * observer, and rebuilds CameraActivity.galleryItems. selectedItems is shared with the back-press
 * callback, which reads the title's tag to decide between resetting to all photos and leaving the
 * screen. Tapping a photo launches OnItemSelectJob.
 */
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
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import app.gallery.CoroutineErrorHandler;
import app.gallery2.GalleryBinding;

import kotlin.collections.CollectionsKt;

import clipboard.ClickHandler;
import clipboard.ObserverDispatcher;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

public final class GalleryFragment extends Fragment implements GalleryAdapter.OnItemClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Non-null only between onCreateView and onDestroyView; dereferencing it outside that window
     * throws NullPointerException.
     */
    public GalleryBinding binding;
    /**
     * Resolved from Koin as an AdUtils instance on first use; OnItemSelectJob reads it when a
     * photo is tapped.
     */
    public final Lazy imageHelperLazy = LazyKt.lazy(new ImageHelperProvider(this));
    public GalleryAdapter galleryAdapter;
    /**
     * Items behind the adapter. The list is cleared before each load and when the view is
     * destroyed, and the back-press callback refills it in place.
     */
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();
    /**
     * Backed by GalleryViewModelProvider, so the view model is the hosting activity's instance and
     * is shared with that activity's other fragments.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new GalleryViewModelProvider(this));
    /**
     * Maps view ids to views already found by findCachedView. It is cleared in onDestroyView so
     * views from a destroyed hierarchy are not returned later.
     */
    public LinkedHashMap viewCache;

    /**
     * When invoked, creates an OverlayBackgroundRunnable bound to the fragment.
     */
    public static final class OverlayFactory extends Lambda implements Function0 {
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
     * Returns the cached view for id, otherwise looks it up in the current root view and caches
     * any hit. It returns null when the fragment has no view or the id is absent. Misses are not
     * cached, so a later call tries the lookup again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View rootView = getView();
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
    public static final class BackPressedCallback extends OnBackPressedCallback {
        final GalleryFragment fragment;

        BackPressedCallback(GalleryFragment fragment, boolean enabled) {
            super(enabled);
            this.fragment = fragment;
        }

        @Override
        public final void handleOnBackPressed() {
            try {
                // The decision reads the tag, not the displayed text. The title text comes from a
                // string resource, while the tag is the fixed "All Photos" set below, which
                // matches after lowercasing with Locale.ROOT. A missing view or tag throws and
                // falls into the catch, which leaves the screen.
                String title = ((TextView) this.fragment.findCachedView(com.eltefen.english.translate.language.translator.meaning.R.id.tvTitle)).getTag().toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (!Intrinsics.areEqual(title, "all photos")) {
                    this.fragment.selectedItems.clear();
                    // The subtitle then shows the new size. For example, 42 items gives "42 "
                    // followed by the photos-found text.
                    ArrayList allItems = GalleryStore.GalleryQueries.copyAllItems();

                    for (Object next : allItems) {
                        this.fragment.selectedItems.add((FileItem) next);
                    }
                    ((GalleryBinding) this.fragment.binding).tvSubTitle.setText(this.fragment.selectedItems.size() + " " + this.fragment.getString(com.eltefen.english.translate.language.translator.meaning.R.string.str_photos_found));
                    ((GalleryBinding) this.fragment.binding).tvTitle.setText(this.fragment.getString(com.eltefen.english.translate.language.translator.meaning.R.string.str_all_photos));
                    ((GalleryBinding) this.fragment.binding).tvTitle.setTag("All Photos");
                    GalleryAdapter adapter = this.fragment.galleryAdapter;
                    if (adapter != null) {
                        ArrayList<FileItem> arrayList = this.fragment.selectedItems;
                        Intrinsics.checkNotNullParameter(arrayList, "galleryItem");
                        // The adapter gets its own mutable copy, so later clears of selectedItems
                        // do not empty the list on screen.
                        adapter.items = (ArrayList<FileItem>) CollectionsKt.toMutableList((java.util.Collection<FileItem>) arrayList);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
                    throw null;
                }
                this.fragment.selectedItems.clear();
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            } catch (Exception e) {
                // Any failure above, such as a missing title view or tag, ends the same way as the
                // all-photos case: the items are cleared and the back stack is popped.
                this.fragment.selectedItems.clear();
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            }
        }
    }

    public GalleryFragment() {
        this.viewCache = new LinkedHashMap();
        LazyKt.lazy(new OverlayFactory(this));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registered with this fragment as the lifecycle owner, so the dispatcher calls it only
        // while the fragment is at least started and drops it when the fragment is destroyed.
        OnBackPressedCallback backPressedCallback = new BackPressedCallback(this, true);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(this, backPressedCallback);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = GalleryBinding.inflate(layoutInflater, viewGroup);
        Log.e("called", "camera fragment on create");
        this.galleryAdapter = new GalleryAdapter(this);
        FrameLayout frameLayout = ((GalleryBinding) this.binding).rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentGalleryBinding.root");
        return frameLayout;
    }

    @Override
    public final void onDestroyView() {
        // Releasing the binding drops references to the old views. selectedItems and the view
        // cache are cleared as well, so nothing from the old view carries into a recreated one.
        this.binding = null;
        this.selectedItems.clear();
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.e("called", "gallery fragment on pause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.e("called", "gallery fragment on resume");
    }

    @Override
    public final void onItemClick(FileItem fileItem) {
        // Runs in the fragment's lifecycleScope on the main thread, so the job is cancelled if the
        // fragment is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnItemSelectJob(fileItem, this, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.e("called", "gallery fragment on view create");
        Context context = getContext();
        if (context != null) {
            context.getApplicationContext();
        }
        // Three columns; orientation 1 is RecyclerView.VERTICAL, so the grid scrolls downward.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        linearLayoutManager.setOrientation(1);
        ((GalleryBinding) this.binding).galleryImageList.setLayoutManager(linearLayoutManager);
        ((GalleryBinding) this.binding).galleryImageList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = ((GalleryBinding) this.binding).galleryImageList;
        GalleryAdapter galleryAdapter = this.galleryAdapter;
        if (galleryAdapter != null) {
            recyclerView.setAdapter(galleryAdapter);
            ViewTreeObserver viewTreeObserver = ((GalleryBinding) this.binding).galleryImageList.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new RemoveLayoutListener(this));
            }
            // Cleared before GalleryLoadCoroutine starts, so the load begins from an empty list.
            this.selectedItems.clear();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GalleryLoadCoroutine(this, null));
            ((GalleryBinding) this.binding).tvTitle.setOnClickListener(new ClickHandler(2, this));
            ((GalleryBinding) this.binding).arrowImageTitle.setOnClickListener(new ClickListener(1, this));
            ((GalleryBinding) this.binding).closeImg.setOnClickListener(new DispatchingClickListener(0, this));
            ((GalleryViewModel) this.viewModelLazy.getValue()).selectedCountry.observe(getViewLifecycleOwner(), new ObserverDispatcher(3, this));
            // CameraActivity.galleryItems is static and shared, so it is rebuilt from scratch.
            // First comes a checked "All Photos" entry using the first stored image's path and the
            // total item count, then every folder from the store. For example, 120 photos in 3
            // folders gives 4 entries, the first with count 120.
            ArrayList<GalleryModel> galleryItems = CameraActivity.galleryItems;
            galleryItems.clear();
            CoroutineErrorHandler coroutineErrorHandler = GalleryStore.errorHandler;
            String imagePathUri = GalleryStore.GalleryQueries.getFirstItem().getImagePath();
            int size = GalleryStore.GalleryQueries.copyAllItems().size();
            galleryItems.add(new GalleryModel("All Photos", imagePathUri, size, true));
            Iterable sortedGalleryModels = GalleryStore.GalleryQueries.getFolders();
            // Each appended folder also sets selectedCountry to a fresh "All Photos" model equal
            // to the first entry. With no folders, the value is not set here.
            for (Object next : sortedGalleryModels) {
                CameraActivity.galleryItems.add((GalleryModel) next);
                ((GalleryViewModel) this.viewModelLazy.getValue()).selectedCountry.setValue(new GalleryModel("All Photos", imagePathUri, size, true));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
        throw null;
    }
}
