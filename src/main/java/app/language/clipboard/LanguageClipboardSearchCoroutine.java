/*
 * Coroutine body started from LanguageClipboardFragment.onViewCreated that subscribes the fragment
 * to the dictionary DAO's getAll results, handing each emission to an ObserverDispatcher bound to
 * the fragment. It does not suspend: it registers the observer and completes at once, while
 * delivery continues through LiveData for as long as the fragment's lifecycle allows.
 */
package app.language.clipboard;

import app.base.LanguageViewModel;

import clipboard.ObserverDispatcher;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.fragment.LanguageClipboardFragment$onViewCreated$1", f = "LanguageClipboardFragment.kt", l = {}, m = "invokeSuspend")
public final class LanguageClipboardSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LanguageClipboardFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed input result before any lookup is made.
        kotlin.ResultKt.throwOnFailure(obj);
        LanguageClipboardFragment languageClipboardFragment = this.fragment;
        ((LanguageViewModel) languageClipboardFragment.viewModel.getValue()).getRepository().dictionaryDatabase.dao().getAll()
                .observe(languageClipboardFragment, new ObserverDispatcher(1, languageClipboardFragment));
        return kotlin.Unit.INSTANCE;
    }

    public LanguageClipboardSearchCoroutine(LanguageClipboardFragment languageClipboardFragment, kotlin.coroutines.Continuation<? super LanguageClipboardSearchCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = languageClipboardFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A fresh instance per start, bound to the same fragment.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LanguageClipboardSearchCoroutine(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageClipboardSearchCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
