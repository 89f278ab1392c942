package app.camera.handlers;

import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import app.codec.CoroutineScopes;
import app.coroutines.CoroutineUtils;
import lg.Intrinsics;
import zg.MainDispatcherLoader;

/**
 * Watches the history lookup for one recognized text and stores that text only when the lookup
 * finds no row.
 */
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
        Intrinsics.f("this$0", viewImageFragment);
        Intrinsics.f("$word", wordText);
        Intrinsics.f("$translation", translationText);
        // Only store the word when it is not in the history yet
        if (historyResult == null) {
            // This may run more than once if the query emits again before the row is saved.
            CoroutineUtils.launch(CoroutineScopes.of(MainDispatcherLoader.a), null, new WordHistoryCoroutine(viewImageFragment, wordText, translationText, dateText, null), 3);
        }
    }
}
