/*
 * Runs one suspend call as a hand-written coroutine state machine. invoke makes a fresh copy bound
 * to the completion and runs invokeSuspend, which at label 0 gets AdState from Koin and upserts
 * favFolder through its DAO. If the DAO suspends, the marker goes back to the caller and the DAO
 * later resumes this object at label 1. Either way the coroutine ends with Unit.
 */
package app.favorite.edit;

import app.dao.AdState;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/**
 * Saves the folder named in the favourites edit screen's new-folder popup (ConversationClickListener
 * default branch). The screen's folder list observes the folder table, so it shows the new folder.
 */
public final class SaveFavFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavEditDetailFragment fragment;
    public final FavFolder favFolder;
    /**
     * Resume point: 0 before the upsert and 1 after it. Any other value means a resume without a
     * start.
     */
    public int label;

    public SaveFavFolderCoroutine(FavEditDetailFragment fragment, FavFolder favFolder, Continuation<? super SaveFavFolderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.favFolder = favFolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resumed run enters case 1 instead of
                // repeating the upsert.
                this.label = 1;
                // Koin's get throws when no AdState definition is registered.
                AdState adState = KoinJavaComponent.get(AdState.class);
                Object done = adState.dictionaryDatabase.dao().upsertFavFolder(this.favFolder, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                // A failed upsert arrives here as a failure result and is rethrown, which ends the
                // coroutine with that exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance at label 0, so the same lambda can be launched more than
        // once.
        return (Continuation<Unit>) (Continuation) new SaveFavFolderCoroutine(this.fragment, this.favFolder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFavFolderCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
