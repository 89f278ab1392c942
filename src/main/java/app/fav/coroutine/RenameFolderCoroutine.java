/*
 * Opens the add/rename folder dialog for a given folder as a one-shot coroutine that FavFragment's
 * popup menu launches on the main dispatcher. create copies the fragment and folder into a fresh
 * instance, and invoke starts it with Unit. invokeSuspend has no suspension points and ends after
 * at most a single call to showFolderDialog.
 */
package app.fav.coroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$onItemEdit$1$onMenuItemClick$1", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class RenameFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavFolder $favFolder;

    public final FavFragment this$0;


    // Captures the fragment and folder; the arity of 2 matches the receiver-and-continuation shape
    // of Function2.
    public RenameFolderCoroutine(FavFragment favFragment, FavFolder favFolder, Continuation<? super RenameFolderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = favFragment;
        this.$favFolder = favFolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RenameFolderCoroutine(this.this$0, this.$favFolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameFolderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        // Unlike the delete path, this does not also check that the fragment is added;
        // showFolderDialog then calls requireContext(), which throws once it is detached.
        if (!this.this$0.requireActivity().isFinishing()) {
            // For a folder with a non-blank name the dialog opens with the rename title and the
            // field prefilled with the current name.
            FavFragment.showFolderDialog(this.this$0, this.$favFolder);
        }
        return Unit.INSTANCE;
    }
}
