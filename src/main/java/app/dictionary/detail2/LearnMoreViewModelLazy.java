/*
 * Factory for a lazily created view model. On invoke, it asks Koin for the LanguageViewModel held
 * in the given fragment's view model store, so repeated calls for the same fragment return the
 * stored instance instead of a new one.
 */
package app.dictionary.detail2;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.base.LanguageViewModel;

public final class LearnMoreViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;

    public LearnMoreViewModelLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.fragment, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
