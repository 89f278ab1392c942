/*
 * Handles completion of one translation task for the recognized text block at a given index on the
 * camera image screen. It trims and cleans the result and records it in the fragment's lists. When
 * every block has an answer, it sets AdUtils.retryCount to 1 and launches ShowTranslationCoroutine
 * on the main dispatcher. If the shared iterator still has items, it launches
 * TranslationWordCoroutine for the next index, so each block starts after the previous one
 * completes.
 */
package app.camera.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;

import java.util.ListIterator;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import app.nav.AdUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;

public final class TranslationTaskListener implements OnCompleteListener {
    public final ViewImageFragment activity;
    public final String text;
    /**
     * index is the block's position; the next coroutine gets index + 1.
     */
    public final int index;

    public TranslationTaskListener(ViewImageFragment viewImageFragment, String text, int index) {
        this.activity = viewImageFragment;
        this.text = text;
        this.index = index;
    }

    @Override // ja.OnCompleteListener
    public final void onComplete(Task task) {
        ViewImageFragment viewImageFragment = activity;
        String sourceText = text;
        int position = index;
        String tag = ViewImageFragment.TAG;
        Intrinsics.checkNotNullParameter(viewImageFragment, "this$0");
        Intrinsics.checkNotNullParameter(sourceText, "$text");
        Intrinsics.checkNotNullParameter(task, "task");
        // The body runs only while AdUtils.isNetworkAvailable is false; otherwise the result is
        // dropped.
        if (!AdUtils.isNetworkAvailable) {
            String result = ((String) task.getResult()).toString();
            // Trim leading and trailing whitespace
            int end = result.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Characters with codes up to 32, which are the space and control characters,
                // count as whitespace; "  hola \n" becomes "hola".
                boolean isWhitespace = Intrinsics.compare(result.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
            // Encoded spaces are decoded: "buenos%20días" and "buenos% 20días" both become "buenos
            // días".
            String translated = StringsKt.replace(StringsKt.replace(result.subSequence(start, end + 1).toString(), "%20", " ", false), "% 20", " ", false);
            if (task.isSuccessful()) {
                // lastText accumulates the raw results, each after a space and followed by " \n".
                viewImageFragment.lastText = new StringBuilder().append(viewImageFragment.lastText).append(' ').append((String) task.getResult()).append(" \n").toString();
                viewImageFragment.recentPaths.add(translated);
            } else {
                // A failed task still adds an empty entry, so the number of results keeps matching
                // the number of blocks.
                viewImageFragment.recentPaths.add("");
            }
            viewImageFragment.translationModels.add(new TranslationModel(sourceText, translated));
            // Done when results equal blocks in number; with 3 blocks, the third completion
            // triggers it.
            if (viewImageFragment.recentPaths.size() == viewImageFragment.selectedPaths.size() && !viewImageFragment.recentPaths.isEmpty()) {
                AdUtils.retryCount = 1;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewImageFragment);
                // lifecycleScope ties the display coroutine to the fragment, so it is cancelled
                // once the fragment is destroyed.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowTranslationCoroutine(viewImageFragment, null));
            }
            ListIterator<String> listIterator = viewImageFragment.pendingIterator;
            if (listIterator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lit");
                throw null;
            } else if (listIterator.hasNext()) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslationWordCoroutine(viewImageFragment, position + 1, null));
            }
        }
    }
}
