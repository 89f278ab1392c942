/*
 * Supplies the GalleryViewModel for a fragment when invoked, through Koin's getViewModel on that
 * fragment's ViewModelStore. TranslationTextFragment wraps it in a lazy value, so for that
 * fragment it runs at most once.
 */
package app.translation;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.fragment.app.Fragment;

import app.camera.GalleryViewModel;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoadingViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public LoadingViewModelProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(fragment,
                                                Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, null);
    }
}
