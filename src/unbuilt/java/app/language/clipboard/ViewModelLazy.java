package app.language.clipboard;

import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;

/**
 * Deferred view model lookup for the given fragment, keyed by LanguageViewModel.
 */
public final class ViewModelLazy extends lg.k_2 implements kg.a_2 {
    public final Fragment fragment;

    public ViewModelLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return u9.oa_2.n(this.fragment, lg.t_2.a(LanguageViewModel.class));
    }
}
