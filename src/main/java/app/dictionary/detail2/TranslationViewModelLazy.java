/*
 * Lazy initializer that asks Koin for a LanguageViewModel, using the captured fragment as the
 * ViewModelStoreOwner with no qualifier or parameters, so the instance follows that fragment's
 * view model store.
 */
package app.dictionary.detail2;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;

import app.base.LanguageViewModel;

import kotlinx.coroutines.BuildersKt;

public final class TranslationViewModelLazy extends Lambda implements Function0 {
   public final Fragment $this_viewModel;

   @Override
   public final Object invoke() {
      return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
   }

   public TranslationViewModelLazy(Fragment $receiver) {
      super(0);
      this.$this_viewModel = $receiver;
   }
}
