/*
 * Deferred lookup that, when invoked, returns the LanguageViewModel from Koin scoped to the
 * fragment's host activity, so fragments of that activity using it share one instance.
 */
package app.language.clipboard;

import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;

public final class ViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getSharedViewModel(this.fragment, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
