package app.ui.language;

import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import support.CoroutineUtils;

/**
 * Gets the LanguageViewModel scoped to the given fragment for its lazy delegate.
 */
public final class LanguageManagerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return CoroutineUtils.resolveViewModel(fragment, Reflection.getOrCreateKotlinClass(LanguageViewModel.class));
    }

    public LanguageManagerProvider(Fragment owner) {
        super(0);
        this.fragment = owner;
    }
}
