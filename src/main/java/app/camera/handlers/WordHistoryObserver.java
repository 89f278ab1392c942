/*
 * Saves recognized camera text to search history when it is not there yet. It observes the lookup
 * started by the camera image screen's translate click. For a null result, it launches
 * wordAddedToSearchHistory on the main dispatcher with the word, its accumulated translation text
 * and the formatted date.
 */
package app.camera.handlers;

import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class WordHistoryObserver implements Observer {

    public final ViewImageFragment activity;
    public final String word;
    public final String translation;
    public final CharSequence sequence;


    public WordHistoryObserver(ViewImageFragment activity, String word, String translation, CharSequence sequence) {
        this.activity = activity;
        this.word = word;
        this.translation = translation;
        this.sequence = sequence;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ViewImageFragment viewImageFragment = activity;
        String wordText = word;
        String translationText = translation;
        CharSequence dateText = sequence;
        WordSearchHistory historyResult = (WordSearchHistory) obj;
        String tag = ViewImageFragment.TAG;
        Intrinsics.checkNotNullParameter(viewImageFragment, "this$0");
        Intrinsics.checkNotNullParameter(wordText, "$word");
        Intrinsics.checkNotNullParameter(translationText, "$translation");
        // Only store the word when it is not in the history yet
        if (historyResult == null) {
            // The coroutine runs in a standalone scope, so it is not tied to the fragment's
            // lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WordHistoryCoroutineKt.wordAddedToSearchHistory(viewImageFragment, wordText, translationText, dateText, (kotlin.coroutines.Continuation) continuation));
        }
    }
}
