/*
 * Coroutine body that starts loading filter categories for the view-all screen. It registers a
 * FilterCategoryListener for one read of the Firebase child named by
 * MyApplication.braviVelCategoriesTag and returns immediately. The listener then launches
 * FilterTabsCoroutine, so tabs appear only after the read completes. A cancelled read leaves the
 * tab bar unbuilt.
 */
package app.bravivel;

import com.eltefen.english.translate.language.translator.meaning.MyApplication;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity$setupObserver$3", f = "BraviVelViewAllActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewAllObserverCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BraviVelViewAllActivity activity;

    public ViewAllObserverCoroutine(BraviVelViewAllActivity activity, Continuation<? super ViewAllObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance keeps the same activity, which the listener later needs for its
        // lifecycle scope and views.
        return (Continuation<Unit>) (Continuation) new ViewAllObserverCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it and the database read is
        // never registered.
        ResultKt.throwOnFailure(result);
        FirebaseDatabase.getInstance().getReference().child(MyApplication.braviVelCategoriesTag).addListenerForSingleValueEvent(new FilterCategoryListener(this.activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ViewAllObserverCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
