/*
 * Deferred lookup function: each invoke fetches the AdUtils instance from the Koin container
 * reached through the stored component callbacks; VoiceInputDialog wraps it in a lazy, so this
 * runs on the first getValue.
 */
package app.language.task;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.nav.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PronunciationAnalyticsProvider extends Lambda implements Function0 {

 public final ComponentCallbacks callbacks;
 @Override
 public final Object invoke() {
  return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
 }

 public PronunciationAnalyticsProvider(ComponentCallbacks callbacks) {
  super(0);
  this.callbacks = callbacks;
 }
}
