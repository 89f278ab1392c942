/*
 * Registers a Firebase listener on the child named MyApplication.braviVelTag, under the database
 * root. addValueEventListener reports the current value and then every later change until the
 * listener is removed. Each run of this coroutine adds one more listener. create builds a copy
 * bound to the same activity, and invoke runs that copy's body, which never suspends.
 */
package app.bravivel;

import com.eltefen.english.translate.language.translator.meaning.MyApplication;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;

import kotlin.ResultKt;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity$setupObserver$2", f = "BraviVelViewAllActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraviVelViewAllActivity activity;

    public SetupObserverCoroutine(BraviVelViewAllActivity activity, Continuation<? super SetupObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetupObserverCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupObserverCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before registering anything.
        ResultKt.throwOnFailure(obj);
        // Each data change reaches VideoLessonsValueListener.onDataChange; repeated runs would add
        // more listeners and multiply those calls.
        FirebaseDatabase.getInstance().getReference().child(MyApplication.braviVelTag).addValueEventListener(new VideoLessonsValueListener(activity));
        return Unit.INSTANCE;
    }
}
