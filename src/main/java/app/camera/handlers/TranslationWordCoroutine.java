/*
 * Coroutine body that takes the next element from ViewImageFragment's shared pendingIterator and
 * passes its string form, together with the index captured at construction, to
 * ViewImageFragment.translate. Each run moves the shared iterator forward by exactly one element.
 * Callers must therefore launch no more runs than there are elements left, or next() throws
 * NoSuchElementException. It never suspends.
 */
package app.camera.handlers;

import java.util.ListIterator;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$1$2", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class TranslationWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The index is fixed when the coroutine is built, and create copies it to each new instance.
    public final /* synthetic */ int $index;
    public final /* synthetic */ ViewImageFragment fragment;

    public TranslationWordCoroutine(ViewImageFragment viewImageFragment, int i, Continuation<? super TranslationWordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = viewImageFragment;
        this.$index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TranslationWordCoroutine(this.fragment, this.$index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationWordCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ViewImageFragment viewImageFragment = this.fragment;
        // The iterator lives on the fragment and is shared by every run; if it is null, an
        // uninitialized-property error named lit is raised.
        ListIterator it = viewImageFragment.pendingIterator;
        if (it != null) {
            // toString lets elements of any type be sent to translate as text.
            ViewImageFragment.translate(viewImageFragment, it.next().toString(), this.$index);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lit");
        throw null;
    }
}
