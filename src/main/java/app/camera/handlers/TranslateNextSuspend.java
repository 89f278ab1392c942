/*
 * Coroutine step that takes the next text item from the fragment's shared pendingIterator and
 * passes it, with index, to ViewImageFragment.translate. TranslateTextSuspend launches it after
 * each handled result with index one higher, so items are translated one after another.
 */
package app.camera.handlers;

import java.util.ListIterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2$1$5", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class TranslateNextSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ViewImageFragment fragment;
        // Position handed to translate; it grows by one with each chained step.
        public final int index;

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TranslateNextSuspend(this.fragment, this.index, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((TranslateNextSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                ViewImageFragment viewImageFragment = this.fragment;
                // pendingIterator is lateinit, so a null value throws
                // UninitializedPropertyAccessException under the name "lit".
                ListIterator listIterator = viewImageFragment.pendingIterator;
                if (listIterator != null) {
                        // next() advances the shared cursor; the launcher checks hasNext first,
                        // because next() throws NoSuchElementException at the end.
                        ViewImageFragment.translate(viewImageFragment, listIterator.next().toString(), this.index);
                        return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lit");
                throw null;
        }

        public TranslateNextSuspend(ViewImageFragment fragment, int index, Continuation<? super TranslateNextSuspend> continuation) {
                super(2, (Continuation) continuation);
                this.fragment = fragment;
                this.index = index;
        }
}
