/*
 * Coroutine body that opens the save-to-folder dialog for a list of favourite folders, but only
 * while the fragment's activity exists and is not finishing. It is built with the folder list
 * already loaded, so the dialog receives exactly that snapshot, not a fresh query.
 */
package app.dictionary.detail;

import android.app.Activity;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import java.util.List;

import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import lg.Intrinsics;
import u9.CoroutineUtils;
import ug.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$onItemClick$9$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class FolderListLoadCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;
    // The folders offered in the dialog, fixed at construction and passed on unchanged by create.
    public final List<FavFolder> list;

    public FolderListLoadCoroutine(DictionaryDetailFragment dictionaryDetailFragment, List<FavFolder> list, Continuation<? super FolderListLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
        this.list = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FolderListLoadCoroutine(this.fragment, this.list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FolderListLoadCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        Activity activity = this.fragment.getActivity();
        // A detached fragment is treated as finishing, so the dialog is skipped.
        Boolean valueOf = activity != null ? Boolean.valueOf(activity.isFinishing()) : Boolean.TRUE;
        Intrinsics.checkNotNull(valueOf);
        // Example: with an activity present and isFinishing() false, valueOf is FALSE and the
        // dialog opens. With a finishing activity, valueOf is TRUE and the body just returns.
        if (!valueOf.booleanValue()) {
            DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
            List<FavFolder> list = this.list;
            Intrinsics.e("listTemp", list);
            dictionaryDetailFragment.showSaveFolderDialog(list);
        }
        return Unit.INSTANCE;
    }
}
