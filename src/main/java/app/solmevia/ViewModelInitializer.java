package app.solmevia;

import androidx.fragment.app.Fragment;

import lg.Lambda;
import lg.Reflection;

import kg.Function0;

import u9.oa_2;

import app.base.LanguageViewModel;

/**
 * Lazily obtains the LanguageViewModel scoped to the fragment. It runs on first access, so the
 * fragment must be attached by then.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kg.Function0
    public final Object invoke() {
        return oa_2.n(this.fragment, Reflection.a(LanguageViewModel.class));
    }
}
