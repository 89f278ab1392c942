/*
 * Coroutine body that puts an already cleaned translation string into the fragment's edTranslation
 * field. TranslationResultListener launches it on the main dispatcher in the fragment's lifecycle
 * scope after each successful segment, so the field shows the running text as it grows. create
 * copies the fragment and text into a fresh instance, and invoke runs that instance straight away.
 * The body has no suspension point.
 */
package app.translation;
import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

import app.gallery2.FragmentCombineBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c =
               "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.translation_view.CombineFragment$translationText$1$1$1",
               f = "CombineFragment.kt", l = {}, m = "invokeSuspend")
public final class SetTranslatedTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CombineFragment fragment;
    // Text to display, already trimmed by the caller and with its "%20" sequences replaced.
    public final String text;

    public SetTranslatedTextCoroutine(CombineFragment fragment,
                                      String text,
                                      Continuation<? super SetTranslatedTextCoroutine>
                                              continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTranslatedTextCoroutine(fragment, text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTranslatedTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        FragmentCombineBinding binding = fragment.binding;
        // The view may be gone when the screen was left while the text was being translated.
        if (binding != null)
            binding.edTranslation.setText(this.text);
        return Unit.INSTANCE;
    }
}
