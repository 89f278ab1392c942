/*
 * Supplies the LanguageViewModel for a lazy delegate by asking Koin for the view model shared
 * through the owning fragment's activity, so fragments of that activity get one instance.
 */
package app.ui.language;

import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class LanguageManagerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return FragmentExtKt.getSharedViewModel(fragment, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }

    public LanguageManagerProvider(Fragment owner) {
        super(0);
        this.fragment = owner;
    }
}
