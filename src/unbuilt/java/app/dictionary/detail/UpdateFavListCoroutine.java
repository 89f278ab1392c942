/*
 * Coroutine body that passes a list of words to the dictionary view model's updateWordIds, with 0
 * as the first argument. RemoveFromFavCoroutine builds it with a one-element list holding the
 * trimmed search text. The list is carried unchanged into each instance that create makes, and the
 * view model is fetched from the fragment when the body runs.
 */
package app.dictionary.detail;

import java.util.ArrayList;

import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import ug.CoroutineScope;
import u9.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$onItemClick$6$1$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateFavListCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;
    // The creator's list is held by reference, so any change the creator makes before the body
    // runs is what updateWordIds receives.
    public final ArrayList<String> list;

    public UpdateFavListCoroutine(DictionaryDetailFragment dictionaryDetailFragment, ArrayList<String> arrayList, Continuation<? super UpdateFavListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateFavListCoroutine(this.fragment, this.list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateFavListCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        DictionaryDetailFragment fragment = this.fragment;
        int i = DictionaryDetailFragment.placeholderId;
        fragment.getDictionaryViewModel().updateWordIds(0, this.list);
        return Unit.INSTANCE;
    }
}
