/*
 * Coroutine body that hands a list of favourite folders to the fragment's folder popup adapter, so
 * the popup shows the newest folders. It is built with the fragment and the list. create makes a
 * new instance with the same two values for each run, and the body finishes without suspending.
 * favFolderAdapter must already be assigned on the fragment before this runs.
 */
package app.dictionary.detail2;
import kotlin.ResultKt;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import app.fav.coroutine.FolderPopupAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$setFavAdapter$1$1$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class FavFolderAdapterUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragment fragment;
    // This list is received from the caller and given to submitList without being changed here.
    public final List<FavFolder> favFolders;

    public FavFolderAdapterUpdate(DictionaryDetailFragment DictionaryDetailFragment, List<FavFolder> list, Continuation<? super FavFolderAdapterUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
        this.favFolders = list;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavFolderAdapterUpdate(fragment, favFolders, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FavFolderAdapterUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // favFolderAdapter is treated like a late-initialised property. If it is still null, the run
    // fails with an UninitializedPropertyAccessException naming it, and nothing is submitted. The
    // throw null after that call is never reached, because the call always throws.
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FolderPopupAdapter folderPopupAdapter = fragment.favFolderAdapter;
        if (folderPopupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
            throw null;
        }
        List<FavFolder> favFolder = this.favFolders;
        // A null list fails here with an exception naming favFolder, before submitList can be
        // called.
        Intrinsics.checkNotNullExpressionValue(favFolder, "favFolder");
        folderPopupAdapter.submitList(favFolder);
        return Unit.INSTANCE;
    }
}
