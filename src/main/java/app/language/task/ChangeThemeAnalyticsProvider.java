/*
 * Deferred lookup function: invoking it gets the Koin container for the stored component callbacks
 * and returns that container's AdUtils instance, so wrapping it in a lazy delays the resolution
 * until first use.
 */
package app.language.task;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangeThemeAnalyticsProvider extends Lambda implements Function0 {
 @Override
 public final Object invoke() {
  final Koin resolver = ComponentCallbackExtKt.getKoin(this.callbacks);
  return resolver.get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
 }

 public final ComponentCallbacks callbacks;
 public ChangeThemeAnalyticsProvider(ComponentCallbacks callbacks) {
  // Arity 0, matching Function0.
  super(0);
  this.callbacks = callbacks;
 }
}
