/*
 * Coroutine body launched after the lesson listener finishes. It does no work beyond rethrowing a
 * failed resume result and returning Unit.
 */
package app.bravivel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity$fetchVideoLessons$1$1$onDataChange$2", f = "BraviVelViewPagerAllActivity.kt", l = {}, m = "invokeSuspend")
public final class CompletionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CompletionCoroutine(Continuation<? super CompletionCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Returns a fresh instance bound to the given continuation; there is no captured state to
        // carry over.
        return (Continuation<Unit>) (Continuation) new CompletionCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the stored exception if the coroutine was resumed with a failure; otherwise the
        // body completes at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance through create and runs its body with Unit as the initial
        // result.
        return ((CompletionCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
