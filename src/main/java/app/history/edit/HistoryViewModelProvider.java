/*
 * Lazily resolves the shared LanguageViewModel for a fragment through Koin;
 * SearchHistoryEditFragment wraps it in a Lazy, so the lookup happens on the first getValue call.
 */
package app.history.edit;
import kotlin.Lazy;

import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HistoryViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HistoryViewModelProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        // Scoped to the fragment's own ViewModelStore, so repeated lookups for the same fragment
        // return the same instance.
        return ViewModelStoreOwnerExtKt.getViewModel(this.fragment, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
