/*
 * Resolves the RepositoryViewModel for a lifecycle owner through Koin; FavFragment's favViewModel
 * Lazy calls it once, and ShowListDataCoroutine reads the folder query through the result.
 */
package app.fav.coroutine;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwner;

import app.dictionary.viewmodel.RepositoryViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class FavViewModelResolver extends Lambda implements Function0 {

    public final LifecycleOwner $this_viewModel;

    @Override
    public final Object invoke() {
        // The instance is kept in the owner's ViewModelStore, so later lookups on the same store
        // return the same view model; the cast requires the owner to be a ViewModelStoreOwner.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.$this_viewModel, Reflection.getOrCreateKotlinClass(RepositoryViewModel.class), null, null);
    }

    public FavViewModelResolver(LifecycleOwner lifecycleOwner) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }
}
