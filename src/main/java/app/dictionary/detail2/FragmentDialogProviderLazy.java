package app.dictionary.detail2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;

import app.codec.gc_2;
import app.codec.k8_2;

/**
 * invoke looks up an AdUtils for the receiver. MagicTransFragment uses it as its
 * bottomSheetProvider.
 */
public final class FragmentDialogProviderLazy extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;

   @Override
   public final Object invoke() {
      return ((k8_2)gc_2.s(this.$this_inject).q).c().a(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
   }

   public FragmentDialogProviderLazy(ComponentCallbacks $receiver) {
      super(0);
      this.$this_inject = $receiver;
   }
}
