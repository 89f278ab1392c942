/*
 * Global-layout listener that unregisters itself from the gallery image list's ViewTreeObserver on
 * its first callback, so it fires at most once. The fragment's binding must be non-null when that
 * callback arrives.
 */
package app.camera.handlers;

import android.view.ViewTreeObserver;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment;

import app.gallery2.GalleryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    public final GalleryFragment fragment;

    public RemoveLayoutListener(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final void onGlobalLayout() {
        GalleryBinding galleryBinding = fragment.binding;
        Intrinsics.checkNotNull(galleryBinding);
        ViewTreeObserver viewTreeObserver = galleryBinding.galleryImageList.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // Removal passes this, so it only detaches if this same instance was registered on
            // that list's observer.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
