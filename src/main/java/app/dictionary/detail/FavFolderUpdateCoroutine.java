/*
 * Hands a list of FavFolder rows to the fragment's favFolderAdapter from inside a Kotlin coroutine
 * body that has no suspension point. The folder list and the fragment are captured at
 * construction. create copies both into a new instance for the supplied continuation, and invoke
 * chains create with invokeSuspend, using Unit as the resumed value.
 */
package app.dictionary.detail;
import app.fav.coroutine.FolderPopupAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.List;

import app.fav.coroutine.FavFolderAdapter;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$setFavAdapter$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class FavFolderUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragment fragment;
    public final List<FavFolder> favFolders;

    public
    FavFolderUpdateCoroutine(DictionaryDetailFragment dictionaryDetailFragment, List<FavFolder> list, Continuation<? super FavFolderUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        fragment = dictionaryDetailFragment;
        favFolders = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavFolderUpdateCoroutine(fragment, favFolders, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavFolderUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the value passed in is a failed Result; a successful resume
        // carries nothing that the body uses.
        ResultKt.throwOnFailure(obj);
        FolderPopupAdapter adapter = fragment.favFolderAdapter;
        // favFolderAdapter must be set on the fragment before this runs. A null field throws
        // UninitializedPropertyAccessException naming it, so the throw null after it is never
        // reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
            throw null;
        }
        List<FavFolder> favFolder = favFolders;
        // Throws NullPointerException labelled favFolder if the captured list is null, before the
        // adapter ever sees it.
        Intrinsics.checkNotNullExpressionValue(favFolder, "favFolder");
        adapter.submitList(favFolder);
        return Unit.INSTANCE;
    }
}
