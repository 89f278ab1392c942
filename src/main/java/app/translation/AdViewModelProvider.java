/*
 * Supplies the LanguageViewModel for a fragment when invoked. Koin's getViewModel looks the model
 * up in that fragment's own ViewModelStore, so repeated calls for the same fragment share one
 * instance.
 */
package app.translation;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public AdViewModelProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(fragment,
                                                Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
