/*
 * Creates a LanguageViewModel for a lifecycle owner on its first call by asking Koin for it
 * through the owner's ViewModelStore; FavFragment wraps it in a Lazy.
 */
package app.fav.coroutine;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwner;

import app.base.LanguageViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class FavRepositoryResolver extends Lambda implements Function0 {

    public final LifecycleOwner $this_viewModel;

    @Override
    public final Object invoke() {
        // The owner is cast to ViewModelStoreOwner, so it must be one, as a Fragment is; the
        // qualifier and parameters are both null.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.$this_viewModel, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }

    public FavRepositoryResolver(LifecycleOwner lifecycleOwner) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }
}
