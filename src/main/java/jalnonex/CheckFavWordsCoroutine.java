/*
 * A coroutine body, written as a SuspendLambda, that looks a word up among the favourites and
 * stores the result in a Ref shared with its creator. It then posts to the heart view's thread to
 * tell the listener what to do. invoke follows the coroutine contract: it builds a fresh copy
 * bound to the completion and runs that copy's body.
 */
package jalnonex;

import android.widget.ImageView;

import app.jalnonex.JalnoNexTodayListAdapter;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The heart of a word-of-the-day row: the sheet is told with action 11 (word and definition) for a
 * word not yet in the favourites, or 15 (the stored id) for a saved one, whose heart empties; the
 * sheet saves or removes it.
 */
public final class CheckFavWordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef<FavWord> favWord;
    public final JalnoNexTodayListAdapter adapter;
    public final String word;
    public final ImageView favImage;
    public final String definition;

    public CheckFavWordsCoroutine(Ref.ObjectRef<FavWord> favWord, JalnoNexTodayListAdapter adapter, String word, ImageView favImage, String definition, Continuation<? super CheckFavWordsCoroutine> continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.favWord = favWord;
        this.adapter = adapter;
        this.word = word;
        this.favImage = favImage;
        this.definition = definition;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any lookup is done.
        ResultKt.throwOnFailure(result);
        // The lookup runs on whatever dispatcher launched this coroutine. Its result is read once
        // into a local, so the Ref and the posted block see the same value.
        FavWord found = this.adapter.baseViewModel.findFavWord(this.word);
        // The creator of this coroutine holds the same Ref, so it can read the lookup result once
        // the coroutine has run.
        this.favWord.element = found;
        // The sheet observes and launches on the main thread; insertFavWordSuspend fills the heart
        // once the word is saved.
        this.favImage.post(() -> {
            if (found == null) {
                this.adapter.listener.onFavClick(this.word, 11, this.favImage, this.definition);
            } else {
                this.favImage.setImageResource(R.drawable.ic_fav);
                // A saved word is named to the listener by its database id as text, not by the
                // word itself.
                this.adapter.listener.onFavClick(String.valueOf(found.getId()), 15, this.favImage, this.definition);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckFavWordsCoroutine(this.favWord, this.adapter, this.word, this.favImage, this.definition, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a new instance for every call, so each run has its own copy of the fields
        // and never reuses this one's state.
        return ((CheckFavWordsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
