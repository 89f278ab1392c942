/*
 * Wraps insertFavWordSuspend as a hand-written coroutine state machine. invoke makes a fresh copy
 * tied to the completion and runs invokeSuspend, which at label 0 hands every field to
 * insertFavWordSuspend with this object as its continuation. If that call suspends, the marker
 * goes back to the caller and the object is resumed at label 1. The coroutine then ends with Unit.
 */
package app.jalnonex;

import android.app.AlertDialog;
import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Started by FavFolderObserver on the main thread: insertFavWordSuspend saves the word in the
 * folder, fills the heart and shows the folder sheet.
 */
public final class Link extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalnoNexTodayListFragment fragment;
    public final FavWord favWord;
    public final View view;
    public final String folderName;
    public final AlertDialog dialog;
    /**
     * 0 before insertFavWordSuspend and 1 after it. Any other value means a resume without a
     * start.
     */
    public int label;

    public Link(JalnoNexTodayListFragment fragment, FavWord favWord, View view, String folderName, AlertDialog dialog, Continuation<? super Link> continuation) {
        // Arity 2 matches Function2, the receiver-plus-continuation shape used when a suspend
        // lambda is started.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.favWord = favWord;
        this.view = view;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so that a resume enters case 1 instead of inserting the
                // word a second time.
                this.label = 1;
                Object done = InsertFavWordSuspendKt.insertFavWordSuspend(this.fragment, this.favWord, this.view, this.folderName, this.dialog, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                // A failure from insertFavWordSuspend is rethrown here and ends the coroutine with
                // it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance at label 0, with the same captured values.
        return (Continuation<Unit>) (Continuation) new Link(this.fragment, this.favWord, this.view, this.folderName, this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Link) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
