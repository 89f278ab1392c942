/*
 * Lazy initializer that gets a LanguageViewModel for the captured fragment through Koin's
 * getViewModel, passing null for both the qualifier and the parameters.
 */
package app.dictionary.detail2;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CountryRepositoryLazyInit extends Lambda<LanguageViewModel> implements Function0<LanguageViewModel> {
    public final Fragment $this_viewModel;

    public CountryRepositoryLazyInit(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final LanguageViewModel invoke() {
        // SettingFragment wraps this in LazyKt.lazy, so the lookup runs once, and the view model
        // lives in that fragment's ViewModelStore.
        return (LanguageViewModel) ViewModelStoreOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
}
