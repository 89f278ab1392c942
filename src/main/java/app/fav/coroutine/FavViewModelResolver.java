package app.fav.coroutine;

import androidx.lifecycle.LifecycleOwner;

import app.dictionary.viewmodel.RepositoryViewModel;

import lg.k_2;
import lg.t_2;

import app.codec.gc_2;

/**
 * Supplies RepositoryViewModel scoped to the lifecycle owner, so it lives as long as that owner's
 * view model store.
 */
public final class FavViewModelResolver extends k_2 implements kg.a_2 {

    public final LifecycleOwner $this_viewModel;

    @Override
    public final Object invoke() {
        return gc_2.t(this.$this_viewModel, t_2.a(RepositoryViewModel.class), null, null);
    }

    public FavViewModelResolver(LifecycleOwner lifecycleOwner) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }
}
