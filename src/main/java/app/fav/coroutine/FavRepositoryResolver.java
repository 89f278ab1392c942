package app.fav.coroutine;

import androidx.lifecycle.LifecycleOwner;

import app.base.LanguageViewModel;

import lg.k_2;
import lg.t_2;

import app.codec.gc_2;

/**
 * Despite the field name, this resolves LanguageViewModel scoped to the given owner.
 */
public final class FavRepositoryResolver extends k_2 implements kg.a_2 {

    public final LifecycleOwner $this_viewModel;

    @Override
    public final Object invoke() {
        return gc_2.t(this.$this_viewModel, t_2.a(LanguageViewModel.class), null, null);
    }

    public FavRepositoryResolver(LifecycleOwner lifecycleOwner) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }
}
