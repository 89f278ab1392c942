/*
 * Bottom sheet that lists photo folders from the static CameraActivity.galleryItems list, with an
 * adapter that marks the folder named in the "title" argument. Choosing a folder rebuilds that
 * shared list: an "All Photos" entry comes first, then every folder from GalleryStore, with the
 * chosen one flagged. The sheet then gives the adapter a copy, posts the choice to the
 * activity-scoped GalleryViewModel and dismisses itself. onViewCreated creates the adapter, so it
 * must run before any folder click. Views are looked up through a cache keyed by id.
 */
package app.gallery4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.GalleryViewModel;
import app.gallery.GalleryStore;
import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryFolderSheet extends BottomSheetDialogFragment implements GalleryViewHolder.OnFolderClickListener {
    /**
     * Set in onViewCreated; while it is still null, onFolderClick and onViewCreated throw an
     * uninitialized-property exception.
     */
    public GalleryViewHolder folderAdapter;
    /**
     * Cache of id to View, filled by findCachedView and cleared in onDestroyView so that views
     * from an old layout are not returned.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Resolved on first getValue from the host activity, so the sheet and that activity share one
     * GalleryViewModel.
     */
    public final Lazy viewModel;

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // app.gallery4.GalleryViewHolder.OnFolderClickListener
    public final void onFolderClick(GalleryModel galleryModel) {
        ArrayList<GalleryModel> arrayList = CameraActivity.galleryItems;
        // The list is static and shared with CameraActivity, so clearing and refilling it here
        // changes what every reader sees.
        arrayList.clear();
        String imagePath = GalleryStore.GalleryQueries.getFirstItem().getImagePath();
        int size = GalleryStore.GalleryQueries.copyAllItems().size();
        // The "All Photos" entry always comes first, with the first item's image and the total
        // item count; it is marked selected only when it is the entry that was clicked.
        arrayList.add(Intrinsics.areEqual(galleryModel.getFileName(), "All Photos") ? new GalleryModel("All Photos", imagePath, size, true) : new GalleryModel("All Photos", imagePath, size, false));
        for (GalleryModel folder : (ArrayList<GalleryModel>) GalleryStore.GalleryQueries.getFolders()) {
            // Folders are matched by first image, not by name, and a matching folder gets a new
            // model with the selected flag set; when "All Photos" was clicked no folder is marked.
            if (Intrinsics.areEqual(folder.getFirstImage(), galleryModel.getFirstImage()) && !Intrinsics.areEqual(galleryModel.getFileName(), "All Photos")) {
                CameraActivity.galleryItems.add(new GalleryModel(folder.getFileName(), folder.getFirstImage(), folder.getFileCount(), true));
            } else {
                // Every other folder is added as GalleryStore returns it, keeping whatever
                // selected flag that model already has.
                CameraActivity.galleryItems.add(folder);
            }
        }
        GalleryViewHolder galleryViewHolder = this.folderAdapter;
        if (galleryViewHolder != null) {
            ArrayList<GalleryModel> items = CameraActivity.galleryItems;
            Intrinsics.checkNotNullParameter(items, "galleryItem");
            // The adapter gets a copy, so later changes to the static list do not show until the
            // list is assigned again.
            galleryViewHolder.folders = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) items);
            galleryViewHolder.notifyDataSetChanged();
            ((GalleryViewModel) this.viewModel.getValue()).selectedCountry.setValue(galleryModel);
            // Dismisses only after the adapter and view model are updated, so observers get the
            // new selection before the sheet closes.
            dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryFolderListAdapter");
            throw null;
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    public GalleryFolderSheet() {
        LazyKt.lazy(new ModelProviderLambda(this));
        // The supplier is stored now but only called on first use, and it calls requireActivity,
        // so the fragment must be attached by then.
        this.viewModel = LazyKt.lazy(new ViewModelProviderLambda(this));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // On API 27 and up the window background becomes two layers. The white layer is pushed
        // down a full screen height, so on screen only the empty first layer shows.
        if (Build.VERSION.SDK_INT >= 27) {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                GradientDrawable gradientDrawable = new GradientDrawable();
                GradientDrawable whiteDrawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE, and color -1 is opaque white
                // (0xFFFFFFFF).
                whiteDrawable.setShape(0);
                whiteDrawable.setColor(-1);
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable, whiteDrawable});
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // A missing key gives "", but missing arguments give null, and the check that follows then
        // throws.
        String title = arguments != null ? arguments.getString("title", "") : null;
        Intrinsics.checkNotNull(title);
        this.folderAdapter = new GalleryViewHolder(this, title);
        Context context = getContext();
        if (context != null) {
            context.getApplicationContext();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ((RecyclerView) findCachedView(R.id.galleryFolderList)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findCachedView(R.id.galleryFolderList)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.galleryFolderList);
        GalleryViewHolder galleryViewHolder = this.folderAdapter;
        if (galleryViewHolder != null) {
            recyclerView.setAdapter(galleryViewHolder);
            GalleryViewHolder adapter = this.folderAdapter;
            if (adapter != null) {
                ArrayList<GalleryModel> arrayList = CameraActivity.galleryItems;
                Intrinsics.checkNotNullParameter(arrayList, "galleryItem");
                // Starts the adapter with a snapshot of the shared list as it is now.
                adapter.folders = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) arrayList);
                adapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("galleryFolderListAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryFolderListAdapter");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.gallery_folder_list_bottom_sheet, viewGroup, false);
    }

    /**
     * Returns the cached view for the id. On a miss it searches the fragment's root view and
     * caches only a result that is not null. It returns null before the view exists or when no
     * view has that id.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
