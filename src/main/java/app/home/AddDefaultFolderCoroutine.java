/*
 * Runs one Room upsert as a hand-written coroutine state machine. invoke builds a fresh copy tied
 * to the completion and calls invokeSuspend. At label 0 the folder is upserted through the DAO
 * reached via the activity's data model. If the DAO suspends, the marker is returned and the DAO
 * resumes this object at label 1, after which the coroutine ends with Unit.
 */
package app.home;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the built-in favourites folder, created when the folder table is still empty.
 */
public final class AddDefaultFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeActivity activity;
    public final FavFolder folder;
    /**
     * 0 before the upsert and 1 after it. Any other value means a resume without a start.
     */
    public int label;

    public AddDefaultFolderCoroutine(HomeActivity activity, FavFolder folder, Continuation<? super AddDefaultFolderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddDefaultFolderCoroutine(activity, folder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddDefaultFolderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read once so that the DAO's return can be compared with the marker meaning it will
        // resume later.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Advanced before the call, so the resumed run takes case 1 and does not upsert a
                // second time.
                label = 1;
                // Room runs the insert off the main thread and resumes here when it is stored.
                if (activity.getDataModel().getRepository().dictionaryDatabase.dao().upsertFavFolder(folder, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed upsert is rethrown here and ends the coroutine with that exception.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
