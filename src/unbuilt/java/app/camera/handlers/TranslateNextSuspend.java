package app.camera.handlers;

import java.util.ListIterator;

import coroutines.context.Continuation;
import fg.SuspendLambda;
import fg.DebugMetadata;
import kg.Function2;
import lg.Intrinsics;
import bg.Unit;
import ug.CoroutineScope;
import u9.oa_2;

/**
 * Translates the next pending entry, tagging the call with the index passed in.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2$1$5", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class TranslateNextSuspend extends SuspendLambda implements Function2 {
        public final ViewImageFragment fragment;
        public final int index;

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TranslateNextSuspend(this.fragment, this.index, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((TranslateNextSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                oa_2.z(obj);
                ViewImageFragment viewImageFragment = this.fragment;
                // pendingIterator must be set before this runs; next() throws if it is already
                // exhausted, so the caller checks hasNext first.
                ListIterator listIterator = viewImageFragment.pendingIterator;
                if (listIterator != null) {
                        ViewImageFragment.translate(viewImageFragment, listIterator.next().toString(), this.index);
                        return Unit.a;
                }
                Intrinsics.k("lit");
                throw null;
        }

        public TranslateNextSuspend(ViewImageFragment fragment, int index, Continuation<? super TranslateNextSuspend> continuation) {
                super(2, (Continuation) continuation);
                this.fragment = fragment;
                this.index = index;
        }
}
