/*
 * Coroutine body that publishes a translation result to the fragment's dictionary view model. It
 * sets translationResult to a TranslationResult holding the captured text and a null second value.
 * setValue delivers to observers immediately and must be called on the main thread, so this body
 * must be started on the main dispatcher.
 */
package app.dictionary.detail2;

import coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.base.LanguageViewModel;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$displayData$2$1$1$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class DisplayDataUpdate extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragmentMenu fragment;
    public final String text;

    public DisplayDataUpdate(DictionaryDetailFragmentMenu DictionaryDetailFragment, String str, Continuation<? super DisplayDataUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
        this.text = str;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DisplayDataUpdate(fragment, text, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DisplayDataUpdate) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        DictionaryDetailFragmentMenu fragment = this.fragment;
        int index = DictionaryDetailFragmentMenu.initialIndex;
        // Each run stores a new TranslationResult object, so observers are notified again even
        // when the text is the same as before.
        fragment.getDictionaryViewModel().translationResult.setValue(new LanguageViewModel.TranslationResult(text, null));
        return Unit.INSTANCE;
    }
}
