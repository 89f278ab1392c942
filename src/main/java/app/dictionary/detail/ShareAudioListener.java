/*
 * Shares an audio file once a text-to-speech utterance finishes; the file path is held in the
 * fragment's pendingWord. onDone turns that path into a content URI through FileProvider and
 * builds a send intent with the URI as a stream and as clip data. It then passes the intent to the
 * fragment's startShareIntent. onStart and onError only check that their argument is not null.
 */
package app.dictionary.detail;

import android.content.ClipData;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.UtteranceProgressListener;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAudioListener extends UtteranceProgressListener {
    public final DictionaryDetailFragment fragment;

    public ShareAudioListener(DictionaryDetailFragment dictionaryDetailFragment) {
        super();
        this.fragment = dictionaryDetailFragment;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        Uri uri;
        // utteranceId is checked but never compared, so any finished utterance triggers a share.
        Intrinsics.checkNotNullParameter(str, "utteranceId");
        FragmentActivity activity = this.fragment.getActivity();
        Activity callingActivity = null;
        Intent intent = null;
        // Without an attached activity no URI is built, and onDone then does nothing at all.
        if (activity != null) {
            DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
            // pendingWord is used as a file path, and FileProvider throws if the file lies outside
            // the paths configured for this authority.
            uri = FileProvider.getUriForFile(activity, "com.eltefen.english.translate.language.translator.meaning.provider", new File(dictionaryDetailFragment.pendingWord));
        } else {
            uri = null;
        }
        if (uri != null) {
            // The activity is read a second time. If it is gone by now, intent stays null and
            // startShareIntent is still called, with null.
            Context context = this.fragment.getActivity();
            if (context != null) {
                DictionaryDetailFragment dictionaryDetailFragment2 = this.fragment;
                Intent type = new Intent().setAction("android.intent.action.SEND");
                type.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                type.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                type.addFlags(524288);
                // Unwraps ContextWrapper layers until an Activity turns up, so that the calling
                // activity's component can be added. A context chain that never reaches an
                // Activity leaves callingActivity null, and the two calling-activity extras are
                // left out.
                for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        callingActivity = (Activity) context;
                        break;
                    }
                }
                if (callingActivity != null) {
                    ComponentName componentName = callingActivity.getComponentName();
                    type.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    type.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                // The list holds exactly one URI, so the size test below takes the single-stream
                // arm. There the URI goes in both as EXTRA_STREAM and as raw-URI clip data.
                ArrayList<Uri> arrayList = new ArrayList<>();
                arrayList.add(uri);
                type.setType("audio/*");
                dictionaryDetailFragment2.getString(R.string.share_translated_audio);
                type.putExtra("android.intent.extra.SUBJECT", dictionaryDetailFragment2.getString(R.string.share_translated_audio));
                if (!(arrayList.size() > 1)) {
                    type.setAction("android.intent.action.SEND");
                    if (arrayList.isEmpty()) {
                        type.removeExtra("android.intent.extra.STREAM");
                        type.setClipData(null);
                    } else {
                        type.putExtra("android.intent.extra.STREAM", arrayList.get(0));
                        type.setClipData(ClipData.newRawUri(null, (Uri) arrayList.get(0)));
                    }
                } else {
                    type.setAction("android.intent.action.SEND_MULTIPLE");
                    type.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                    type.setClipData(ClipData.newRawUri(null, (Uri) arrayList.get(0)));
                }
                // Whichever arm ran, the action ends as SEND, and flag 1 is added before the
                // intent is handed to the fragment.
                intent = type.setAction("android.intent.action.SEND").addFlags(1);
            }
            this.fragment.startShareIntent(intent);
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
    }
}
