/*
 * Receives the result of one segment translation and starts the next, so segments are translated
 * one after another. On success it records the source and result as a pair and appends the result
 * plus a newline to translatedText. At the last index it publishes all pairs to BaseActivity. It
 * then shows the trimmed running text through SetTranslatedTextCoroutine and passes the next item
 * of fragment.lit to translateSegment with index + 1. All progress lives in the fragment's fields,
 * which are shared by every listener in a chain.
 */
package app.translation;

import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.BuildersKt;

import app.gallery2.FragmentCombineBinding;

import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

public final class TranslationResultListener implements OnCompleteListener<String> {
    public final CombineFragment fragment;
    /**
     * Source text of this segment, stored as the first field of the recorded pair.
     */
    public final String text;
    /**
     * Position of this segment. Each follow-up request passes index + 1, and reaching
     * textArray.size() - 1 marks the final segment.
     */
    public final int index;
    // The iterator of the save tap that sent this segment; a later tap replaces fragment.lit.
    public final ListIterator chain;

    public TranslationResultListener(CombineFragment fragment, String text, int index) {
        this.fragment = fragment;
        this.text = text;
        this.index = index;
        // Captured at construction, so a later comparison with fragment.lit tells whether this
        // result still belongs to the current chain.
        this.chain = fragment.lit;
    }

    @Override
    public final void onComplete(Task<String> task) {
        CombineFragment fragment = this.fragment;
        String text = this.text;
        int index = this.index;
        // A failed task stops the chain here: no result is recorded and no further segment is
        // requested.
        // So does a result that arrives after a later save tap started a new chain.
        if (task.isSuccessful() && chain == fragment.lit) {
            FragmentCombineBinding binding = fragment.binding;
            if (binding != null)
                Log.e("Text --",
                  binding.edOriginal.getText() + " :: " + ((String) task.getResult()));
            fragment.translationModels.add(
                    new TranslationModel(text, (String) task.getResult()));
            // Results are appended in segment order, because the next request is sent only from
            // here, after this one has succeeded.
            fragment.translatedText.append((String) task.getResult()).append("\n");
            // Only the final segment publishes. For example, with 3 segments, indexes 0 and 1 skip
            // this step, and index 2 replaces BaseActivity.translationModels with all 3 pairs.
            if (index == fragment.textArray.size() - 1) {
                BaseActivity.translationModels.clear();
                BaseActivity.translationModels.addAll(fragment.translationModels);
            }
            String translated =
                    fragment.translatedText.toString();
            Intrinsics.checkNotNullExpressionValue(
                    translated,
                    "translatedTextStringBuilder.toString()");
            // Trim leading and trailing characters up to the space code point.
            int end = translated.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isWhitespace =
                        Intrinsics.compare((int) translated.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            }
            String cleanedText =
                    StringsKt.replace(
                            StringsKt.replace(translated.subSequence(start, end + 1).toString(),
                                               "%20", " ", false),
                            "% 20", " ", false);
            // Posted through the fragment's lifecycle scope on the main dispatcher, so the update
            // is dropped once that scope is cancelled when the fragment is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(
                                          fragment),
                                  Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetTranslatedTextCoroutine(fragment,
                                                                                        cleanedText,
                                                                                        null));
            ListIterator listIterator =
                    fragment.lit;
            if (listIterator == null) {
                // lit has to be set before any segment is sent; if it is still null here, the
                // Kotlin uninitialized-property exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException(
                        "lit");
                throw null;
            } else if (listIterator.hasNext()) {
                int nextIndex = index + 1;
                ListIterator listIterator2 =
                        fragment.lit;
                if (listIterator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "lit");
                    throw null;
                }
                // Advancing the shared iterator here is what moves the chain one segment forward.
                String nextSegment =
                        listIterator2.next().toString();
                Log.e("TextTranslated", nextSegment);
                fragment.translateSegment(nextSegment, nextIndex);
            }
        }
    }
}
