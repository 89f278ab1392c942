/*
 * Once a TextToSpeech engine finishes starting, writes spoken audio of a text to a cache file
 * instead of playing it. Type 0 serves this package's DictionaryDetailFragment with a
 * ShareAudioListener, and any other type serves the detail2 fragment with a TtsUtteranceListener.
 * Both branches set the locale, show a toast when it is unsupported, attach the listener and slow
 * the rate. They then build a time-stamped file path, record it on the fragment and call
 * synthesizeToFile.
 */
package app.dictionary.detail;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dictionary.detail2.DictionaryDetailFragment;
import app.dictionary.detail2.TtsUtteranceListener;
import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one synthesis request. owner is typed as Fragment and cast in onInit to the fragment class
 * that type selects.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
   public final int type;
   public final Fragment owner;
   public final String lang;
   public final String country;
   public final String text;

   /**
    * type must match the owner's class, 0 for this package's fragment and anything else for the
    * detail2 one, or the cast in onInit throws ClassCastException.
    */
   public TtsInitListener(Fragment owner, String lang, String country, String text, int type) {
      this.type = type;
      this.owner = owner;
      this.lang = lang;
      this.country = country;
      this.text = text;
   }

   @Override
   public final void onInit(int status) {
      String lang;
      String country;
      String text;
      FragmentActivity activity;
      Integer result;
      Context context;
      HashMap<String, String> params;
      String cachePath;
      String fileName;
      File dir;
      String dirPath;
      String outputPath;
      switch (this.type) {
         case 0:
            app.dictionary.detail.DictionaryDetailFragment fragment = (app.dictionary.detail.DictionaryDetailFragment)this.owner;
            lang = this.lang;
            country = this.country;
            text = this.text;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(lang, "$lang");
            Intrinsics.checkNotNullParameter(country, "$country");
            Intrinsics.checkNotNullParameter(text, "$string");
            // Status 0 is TextToSpeech.SUCCESS; any other status makes this branch do nothing.
            if (status == 0) {
               TextToSpeech tts = fragment.textToSpeech;
               if (tts != null) {
                  result = tts.setLanguage(new Locale(lang, country));
               } else {
                  result = null;
               }

               // If textToSpeech is null the result stays null and this throws
               // NullPointerException, so nothing after it runs.
               Intrinsics.checkNotNull(result);
               // -1 is LANG_MISSING_DATA and -2 LANG_NOT_SUPPORTED; both show the toast.
               if (result.intValue() == -1 || result.intValue() == -2) {
                  activity = fragment.getActivity();
                  if (activity != null) {
                     String message = fragment.getString(R.string.language_not_supported);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.language_not_supported)");
                     UiUtils.showToast(activity, message);
                  }
               }

               tts = fragment.textToSpeech;
               if (tts != null) {
                  // Set before synthesis starts so the listener gets the callbacks for this
                  // utterance.
                  tts.setOnUtteranceProgressListener(new ShareAudioListener(fragment));
               }

               tts = fragment.textToSpeech;
               if (tts != null) {
                  tts.setSpeechRate(0.8F);
               }

               // Synthesize the text into an mp3 file in the cache directory
               params = new HashMap<>();
               // The utteranceId key makes the text itself the utterance ID reported to the
               // progress listener.
               params.put("utteranceId", text);
               // With no attached context the directory stays null through the next steps and no
               // directory is created.
               context = fragment.getContext();
               if (context != null) {
                  dir = context.getCacheDir();
               } else {
                  dir = null;
               }

               if (dir != null) {
                  cachePath = dir.getAbsolutePath();
               } else {
                  cachePath = null;
               }

               if (cachePath != null) {
                  // Builds a new File from the cache directory's absolute path. mkdirs creates it
                  // if absent, and its false result when the directory already exists is ignored.
                  dir = new File(cachePath);
               } else {
                  dir = null;
               }

               if (dir != null) {
                  dir.mkdirs();
               }

               // The millisecond time stamp keeps names distinct between calls, so 12345 gives
               // dictionary_12345.mp3.
               fileName = new StringBuilder("dictionary_").append(System.currentTimeMillis()).append(".mp3").toString();
               StringBuilder builder = new StringBuilder();
               if (dir != null) {
                  dirPath = dir.getAbsolutePath();
               } else {
                  dirPath = null;
               }

               // When the directory is null, append writes the text null, so the path becomes
               // null/dictionary_12345.mp3.
               builder = builder.append(dirPath).append('/');
               // For cache dir /data/cache and time 12345, the path is
               // /data/cache/dictionary_12345.mp3.
               outputPath = builder.append(fileName).toString();
               // Stored on the fragment before synthesis starts, so it is already set when any
               // callback for this utterance runs.
               fragment.pendingWord = outputPath;
               TextToSpeech synthesizer = fragment.textToSpeech;
               if (synthesizer != null) {
                  // Output goes to the file rather than to the speaker. The engine is reread here
                  // and the call is skipped if it is null.
                  synthesizer.synthesizeToFile(text, params, outputPath);
               }
            }
            break;
         default:
            DictionaryDetailFragment detailFragment = (DictionaryDetailFragment)this.owner;
            lang = this.lang;
            country = this.country;
            text = this.text;
            Intrinsics.checkNotNullParameter(detailFragment, "this$0");
            Intrinsics.checkNotNullParameter(lang, "$lang");
            Intrinsics.checkNotNullParameter(country, "$country");
            Intrinsics.checkNotNullParameter(text, "$string");
            // Same sequence as type 0; only the listener class and the fragment field that
            // receives the path differ.
            if (status == 0) {
               TextToSpeech tts = detailFragment.textToSpeech;
               if (tts != null) {
                  result = tts.setLanguage(new Locale(lang, country));
               } else {
                  result = null;
               }

               Intrinsics.checkNotNull(result);
               if (result.intValue() == -1 || result.intValue() == -2) {
                  activity = detailFragment.getActivity();
                  if (activity != null) {
                     String message = detailFragment.getString(R.string.language_not_supported);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.language_not_supported)");
                     UiUtils.showToast(activity, message);
                  }
               }

               tts = detailFragment.textToSpeech;
               if (tts != null) {
                  tts.setOnUtteranceProgressListener(new TtsUtteranceListener(detailFragment));
               }

               tts = detailFragment.textToSpeech;
               if (tts != null) {
                  tts.setSpeechRate(0.8F);
               }

               params = new HashMap<>();
               params.put("utteranceId", text);
               context = detailFragment.getContext();
               if (context != null) {
                  dir = context.getCacheDir();
               } else {
                  dir = null;
               }

               if (dir != null) {
                  cachePath = dir.getAbsolutePath();
               } else {
                  cachePath = null;
               }

               if (cachePath != null) {
                  dir = new File(cachePath);
               } else {
                  dir = null;
               }

               if (dir != null) {
                  dir.mkdirs();
               }

               fileName = new StringBuilder("dictionary_").append(System.currentTimeMillis()).append(".mp3").toString();
               StringBuilder builder = new StringBuilder();
               if (dir != null) {
                  dirPath = dir.getAbsolutePath();
               } else {
                  dirPath = null;
               }

               builder = builder.append(dirPath).append('/');
               outputPath = builder.append(fileName).toString();
               // The detail2 fragment keeps the output path in currentQuery rather than
               // pendingWord.
               detailFragment.currentQuery = outputPath;
               TextToSpeech synthesizer = detailFragment.textToSpeech;
               if (synthesizer != null) {
                  synthesizer.synthesizeToFile(text, params, outputPath);
               }
            } else {
               // Unlike type 0, this branch logs a failed engine start.
               Log.e("initialization", "Failed");
            }
      }

   }
}
