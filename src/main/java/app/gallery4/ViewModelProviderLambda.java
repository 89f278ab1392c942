/*
 * Supplier that gets the GalleryViewModel from Koin, scoped to the fragment's host activity rather
 * than the fragment, so every fragment of that activity shares one instance. requireActivity
 * throws when the fragment is not attached, so invoke must run only after attach.
 */
package app.gallery4;

import androidx.fragment.app.Fragment;

import app.camera.GalleryViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ViewModelProviderLambda extends Lambda<GalleryViewModel> implements Function0<GalleryViewModel> {
    public final Fragment $this_viewModel;

    @Override // kg.Function0
    public final GalleryViewModel invoke() {
        return (GalleryViewModel) ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel.requireActivity(), Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, null);
    }

    public ViewModelProviderLambda(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }
}
