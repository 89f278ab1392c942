/*
 * Coroutine body that stores a new TranslationResult, built from the captured word with null as
 * its second argument, in the translation result holder of the fragment's dictionary view model.
 * The fragment and the word are fixed at construction and carried into each instance that create
 * makes. There are no suspension points, so one resume runs the whole body.
 */
package app.dictionary.detail;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$displayData$2$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class DisplayDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragment fragment;
    public final String word;

    public DisplayDataCoroutine(DictionaryDetailFragment dictionaryDetailFragment, String str, Continuation<? super DisplayDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
        this.word = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds the instance that actually runs, passing the same fragment and word along with
        // the caller's continuation.
        return (Continuation<Unit>) (Continuation) new DisplayDataCoroutine(this.fragment, this.word, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DisplayDataCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        DictionaryDetailFragment fragment = this.fragment;
        // The view model is reached through the fragment when the body runs, so the fragment's
        // current view model receives the result, not one captured when this object was built.
        fragment.getDictionaryViewModel().getTranslationResult().setValue(new app.base.LanguageViewModel.TranslationResult(this.word, null));
        return Unit.INSTANCE;
    }
}
