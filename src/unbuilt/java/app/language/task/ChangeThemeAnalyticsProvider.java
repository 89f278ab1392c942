package app.language.task;

import android.content.ComponentCallbacks;

import app.codec.CoroutineScopes;
import app.codec.KoinContext;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AdUtils from the root scope of the Koin context found for the callbacks. Nothing is
 * resolved until invoke runs.
 */
public final class ChangeThemeAnalyticsProvider extends Lambda implements Function0 {
 @Override
 public final Object invoke() {
  final KoinContext resolver = (KoinContext) CoroutineScopes.scopeOf(this.callbacks).koin;
  return resolver.getRootScope().get(null, Reflection.getOrCreateKotlinClass(AdUtils.class), null);
 }

 public final ComponentCallbacks callbacks;
 public ChangeThemeAnalyticsProvider(ComponentCallbacks callbacks) {
  // Arity 0 matches Function0, since invoke takes no arguments.
  super(0);
  this.callbacks = callbacks;
 }
}
