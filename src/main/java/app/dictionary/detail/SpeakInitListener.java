/*
 * Speaks one word or phrase once a TextToSpeech engine reports that it has started, and picks a
 * target by kind: 0 drives this package's DictionaryDetailFragment, 1 a LockScreenActivity, and
 * any other value the detail2 DictionaryDetailFragment. Each branch reads the engine stored on its
 * target, sets the locale, installs an utterance progress listener built from the stored view,
 * slows the rate, then speaks with queue flush. The engine is only reached through the target, so
 * the target's field must already hold the engine this listener was registered on.
 */
package app.dictionary.detail;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dictionary.detail2.DictionaryDetailFragment;
import app.nav.UiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds everything one speak request needs. target and view use the broad types Object and View so
 * one class can serve all three kinds, and onInit casts them per kind.
 */
public final class SpeakInitListener implements TextToSpeech.OnInitListener {
   public final int kind;
   public final String lang;
   public final String country;
   public final Object target;
   public final String text;
   public final View view;

   /**
    * General constructor. kind selects the branch in onInit and must match the runtime type of
    * target, or the cast there throws ClassCastException.
    */
   public SpeakInitListener(Object target, String lang, String country, String text, View view, int kind) {
      this.kind = kind;
      this.target = target;
      this.lang = lang;
      this.country = country;
      this.text = text;
      this.view = view;
   }

   /**
    * Sets kind to 2, which falls to the default branch, so target is typed as the detail2 fragment
    * that branch casts to.
    */
   public SpeakInitListener(View view, DictionaryDetailFragment target, String lang, String country, String text) {
      this.kind = 2;
      this.lang = lang;
      this.country = country;
      this.target = target;
      this.text = text;
      this.view = view;
   }

   @Override
   public final void onInit(int status) {
      app.dictionary.detail.DictionaryDetailFragment fragment;
      LockScreenActivity activity;
      DictionaryDetailFragment detailFragment;
      String lang;
      String country;
      String text;
      TextToSpeech tts;
      FragmentActivity hostActivity;
      LottieAnimationView animationView;
      View speakerView;
      switch (this.kind) {
         case 0:
            // Kind 0: the fragment's textToSpeech field is reread before every step, and each step
            // is skipped while it is null.
            fragment = (app.dictionary.detail.DictionaryDetailFragment)this.target;
            lang = this.lang;
            country = this.country;
            text = this.text;
            speakerView = this.view;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(lang, "$lang");
            Intrinsics.checkNotNullParameter(country, "$country");
            Intrinsics.checkNotNullParameter(text, "$string");
            Intrinsics.checkNotNullParameter(speakerView, "$view");
            if (status == 0) {
               TextToSpeech speech = fragment.textToSpeech;
               Integer result;
               if (speech != null) {
                  result = speech.setLanguage(new Locale(lang, country));
               } else {
                  result = null;
               }

               // A null engine leaves result null, so this throws NullPointerException before any
               // listener, rate or speech is set.
               Intrinsics.checkNotNull(result);
               // LANG_MISSING_DATA (-1) and LANG_NOT_SUPPORTED (-2) show the toast.
               if (result.intValue() == -1 || result.intValue() == -2) {
                  hostActivity = fragment.getActivity();
                  if (hostActivity != null) {
                     String message = fragment.getString(R.string.language_not_supported);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.language_not_supported)");
                     UiUtils.showToast(hostActivity, message);
                  }
               }

               speech = fragment.textToSpeech;
               if (speech != null) {
                  // The listener is installed before speak so that progress callbacks for this
                  // utterance reach it, together with the speaker view.
                  speech.setOnUtteranceProgressListener(new TtsProgressListener(speakerView, fragment));
               }

               speech = fragment.textToSpeech;
               if (speech != null) {
                  // 0.8 is 80 percent of the normal rate of 1.0, and it stays set on the engine
                  // for later utterances too.
                  speech.setSpeechRate(0.8F);
               }

               speech = fragment.textToSpeech;
               if (speech != null) {
                  // Queue mode 0 is QUEUE_FLUSH, which drops anything playing or queued. The last
                  // argument is the utterance ID the progress listener receives.
                  speech.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
               }
            }
            break;
         case 1:
            // Kind 1: the view must be a LottieAnimationView, which is handed to the lock screen
            // progress listener. Unlike the other kinds, this branch does not check the
            // setLanguage result, so no toast appears for an unsupported locale.
            activity = (LockScreenActivity)this.target;
            lang = this.lang;
            country = this.country;
            text = this.text;
            animationView = (LottieAnimationView)this.view;
            int defaultIndex = LockScreenActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(lang, "$lang");
            Intrinsics.checkNotNullParameter(country, "$country");
            Intrinsics.checkNotNullParameter(text, "$string");
            Intrinsics.checkNotNullParameter(animationView, "$view");
            if (status == 0) {
               tts = activity.tts;
               if (tts != null) {
                  // The locale is built from the two stored codes, so lang "en" with country "US"
                  // gives en_US.
                  tts.setLanguage(new Locale(lang, country));
               }

               tts = activity.tts;
               if (tts != null) {
                  tts.setOnUtteranceProgressListener(new app.lockscreen.TtsProgressListener(activity, animationView));
               }

               tts = activity.tts;
               if (tts != null) {
                  tts.setSpeechRate(0.8F);
               }

               tts = activity.tts;
               if (tts != null) {
                  tts.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
               }
            }
            break;
         default:
            lang = this.lang;
            country = this.country;
            detailFragment = (DictionaryDetailFragment)this.target;
            text = this.text;
            speakerView = this.view;
            Intrinsics.checkNotNullParameter(lang, "$lang");
            Intrinsics.checkNotNullParameter(country, "$country");
            Intrinsics.checkNotNullParameter(detailFragment, "this$0");
            Intrinsics.checkNotNullParameter(text, "$string");
            Intrinsics.checkNotNullParameter(speakerView, "$view");
            if (status == 0) {
               // Logs the requested language and country at error level before the locale is
               // applied.
               Log.e("lmjghjk", lang + " -- " + country);
               tts = detailFragment.textToSpeech;
               Integer languageResult;
               if (tts != null) {
                  languageResult = tts.setLanguage(new Locale(lang, country));
               } else {
                  languageResult = null;
               }

               Intrinsics.checkNotNull(languageResult);
               // Same check as kind 0: missing data and an unsupported language are reported.
               if (languageResult.intValue() == -1 || languageResult.intValue() == -2) {
                  hostActivity = detailFragment.getActivity();
                  if (hostActivity != null) {
                     String message = detailFragment.getString(R.string.language_not_supported);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.language_not_supported)");
                     UiUtils.showToast(hostActivity, message);
                  }
               }

               tts = detailFragment.textToSpeech;
               if (tts != null) {
                  // Same order of steps as kind 0, but with the detail2 progress listener class.
                  tts.setOnUtteranceProgressListener(new app.dictionary.detail2.TtsProgressListener(speakerView, detailFragment));
               }

               tts = detailFragment.textToSpeech;
               if (tts != null) {
                  tts.setSpeechRate(0.8F);
               }

               tts = detailFragment.textToSpeech;
               if (tts != null) {
                  tts.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
               }
            } else {
               // Only this branch reports a failed engine start; kinds 0 and 1 return silently.
               Log.e("initialization", "Failed");
            }
      }

   }

}
