package app.fav.coroutine;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwner;

import app.dictionary.viewmodel.RepositoryViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.codec.gc_2;

/**
 * Supplies RepositoryViewModel scoped to the lifecycle owner, so it lives as long as that owner's
 * view model store.
 */
public final class FavViewModelResolver extends Lambda implements Function0 {

    public final LifecycleOwner $this_viewModel;

    @Override
    public final Object invoke() {
        return gc_2.t(this.$this_viewModel, Reflection.getOrCreateKotlinClass(RepositoryViewModel.class), null, null);
    }

    public FavViewModelResolver(LifecycleOwner lifecycleOwner) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }
}
