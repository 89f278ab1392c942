package app.dictionary.detail2;
import android.content.ClipData;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.io.File;
import java.util.ArrayList;

public final class TtsUtteranceListener extends UtteranceProgressListener {
   /**
    * The listener reads these from the fragment: getActivity(), currentQuery as the audio file
    * path, string resources, and startActivity.
    */
   public final DictionaryDetailFragment fragment;

   @Override
   public final void onStart(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      Log.e("TextToSpeech", "On Start");
   }

   @Override
   public final void onDone(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      Log.e("TextToSpeech", "On Done");
      // When getActivity() returns null, no URI is built and nothing is shared.
      FragmentActivity activity = this.fragment.getActivity();
      Uri uri;
      if (activity != null) {
         DictionaryDetailFragment this$0 = this.fragment;
         File audioFile = new File(this$0.currentQuery);
         // getUriForFile throws IllegalArgumentException if the path lies outside the roots
         // configured for this provider authority.
         uri = FileProvider.getUriForFile(activity, "com.eltefen.english.translate.language.translator.meaning.provider", audioFile);
      } else {
         uri = null;
      }

      if (uri == null) {
         return;
      }

      Intent shareIntent = null;
      Context context = this.fragment.getActivity();
      if (context != null) {
         DictionaryDetailFragment this$1 = this.fragment;
         Intent sendIntent = new Intent();
         sendIntent.setAction("android.intent.action.SEND");
         String packageName = context.getPackageName();
         // The calling package is written under both the androidx key and the older
         // support-library key, so receivers that read either one find it.
         sendIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", packageName);
         byte multiple = 0;
         sendIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", packageName);
         sendIntent.addFlags(524288);
         Context ctx = context;

         // Unwraps ContextWrapper layers until it reaches an Activity or a plain Context; a
         // FragmentActivity is already an Activity, so here the loop exits at once and act is that
         // activity.
         while(ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
            ctx = ((ContextWrapper)ctx).getBaseContext();
         }

         Activity act = ctx instanceof Activity ? (Activity)ctx : null;
         if (act != null) {
            ComponentName componentName = act.getComponentName();
            sendIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            sendIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
         }

         ArrayList<Uri> uris = new ArrayList<>();
         uris.add(uri);
         String subject = "audio/*";
         sendIntent.setType(subject);
         this$1.getString(R.string.share_translated_audio);
         subject = this$1.getString(R.string.share_translated_audio);
         sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
         // With the single URI added above, size is 1, so multiple stays 0 and the STREAM extra
         // and the ClipData both carry that URI.
         if (uris.size() > 1) {
            multiple = 1;
         }

         if (multiple == 0) {
            sendIntent.setAction("android.intent.action.SEND");
            if (uris.isEmpty()) {
               sendIntent.removeExtra("android.intent.extra.STREAM");
               sendIntent.setClipData(null);
            } else {
               sendIntent.putExtra("android.intent.extra.STREAM", uris.get(0));
               sendIntent.setClipData(ClipData.newRawUri(null, (Uri) uris.get(0)));
            }
         } else {
            sendIntent.setAction("android.intent.action.SEND_MULTIPLE");
            sendIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            sendIntent.setClipData(ClipData.newRawUri(null, (Uri) uris.get(0)));
         }

         // setAction and addFlags return the same Intent, so shareIntent is sendIntent, with its
         // action set to ACTION_SEND again.
         shareIntent = sendIntent.setAction("android.intent.action.SEND").addFlags(1);
      }

      // shareIntent stays null if the second getActivity() call returned null, and that null is still passed
      // to A0.
      this.fragment.startActivity(shareIntent);
   }

   @Override
   public final void onError(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      Log.e("TextToSpeech", "On Error");
   }

   public TtsUtteranceListener(DictionaryDetailFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
