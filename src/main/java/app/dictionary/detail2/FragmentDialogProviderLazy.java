/*
 * Supplies the AdUtils instance from the Koin container reached through the given component, with
 * no qualifier and no parameters; it serves as the initializer of a lazy, so the lookup happens on
 * first access.
 */
package app.dictionary.detail2;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;

import app.nav.AdUtils;


public final class FragmentDialogProviderLazy extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
   }

   public FragmentDialogProviderLazy(ComponentCallbacks $receiver) {
      super(0);
      this.$this_inject = $receiver;
   }
}
