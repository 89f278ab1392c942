package jalnonex;

import android.widget.ImageView;

import app.jalnonex.JalnoNexTodayListAdapter;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The heart of a word-of-the-day row: a word not yet in the favourites is saved there (folder 1,
 * with its definition), a saved one is removed; the icon then shows the new state.
 */
public final class CheckFavWordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef<FavWord> favWord;
    public final JalnoNexTodayListAdapter adapter;
    public final String word;
    public final ImageView favImage;
    public final String definition;
    public int label;

    public CheckFavWordsCoroutine(Ref.ObjectRef<FavWord> favWord, JalnoNexTodayListAdapter adapter, String word, ImageView favImage, String definition, Continuation<? super CheckFavWordsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.favWord = favWord;
        this.adapter = adapter;
        this.word = word;
        this.favImage = favImage;
        this.definition = definition;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.favWord.element = this.adapter.baseViewModel.findFavWord(this.word);
                this.label = 1;
                Object done = this.favWord.element == null
                        ? this.adapter.baseViewModel.saveFavWord(new FavWord(null, this.word, this.definition, 1, false), this)
                        : this.adapter.baseViewModel.removeFavWord(this.favWord.element.getId(), this);
                if (done == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Saved now when nothing was found before.
        int icon = this.favWord.element == null ? R.drawable.ic_filled_fav : R.drawable.ic_fav;
        this.favImage.post(() -> this.favImage.setImageResource(icon));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckFavWordsCoroutine(this.favWord, this.adapter, this.word, this.favImage, this.definition, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckFavWordsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
