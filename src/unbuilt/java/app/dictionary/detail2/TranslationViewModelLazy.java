package app.dictionary.detail2;

import app.base.LanguageViewModel;

import u9.oa_2;

/**
 * invoke obtains the LanguageViewModel for the given fragment, used as its view model delegate.
 */
public final class TranslationViewModelLazy extends lg.k_2 implements kg.a_2 {
   public final androidx.fragment.app.o_2 $this_viewModel;

   @Override
   public final Object invoke() {
      return oa_2.n(this.$this_viewModel, lg.t_2.a(LanguageViewModel.class));
   }

   public TranslationViewModelLazy(androidx.fragment.app.o_2 $receiver) {
      super(0);
      this.$this_viewModel = $receiver;
   }
}
