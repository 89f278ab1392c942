/*
 * Lazy initializer that obtains LanguageViewModel through Koin from the fragment's ViewModelStore,
 * so repeated resolutions share one instance while that store lives.
 */
package app.solmevia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.base.LanguageViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kg.Function0
    public final Object invoke() {
        // The nulls mean no qualifier and no extra parameters.
        return ViewModelStoreOwnerExtKt.getViewModel(this.fragment, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
