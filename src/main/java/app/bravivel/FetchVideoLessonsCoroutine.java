/*
 * Coroutine body that starts the lesson download. When run, it registers a BraviVelListener for a
 * single read of the Firebase child named by MyApplication.braviVelTag and returns without
 * waiting. It captures the activity and category list and hands them to the listener. The listener
 * fills the activity's lessons and later builds the pager. Nothing suspends inside; the result
 * arrives only through the listener callback.
 */
package app.bravivel;

import com.eltefen.english.translate.language.translator.meaning.MyApplication;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity$fetchVideoLessons$1", f = "BraviVelViewPagerAllActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchVideoLessonsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<BraviVelCategoryModel> categories;
    public final BraviVelViewPagerAllActivity activity;

    public FetchVideoLessonsCoroutine(BraviVelViewPagerAllActivity activity, List<BraviVelCategoryModel> list, Continuation<? super FetchVideoLessonsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.categories = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured activity and categories into the new instance, so each run works on
        // the same inputs.
        return (Continuation<Unit>) (Continuation) new FetchVideoLessonsCoroutine(this.activity, this.categories, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A single-value listener is removed after its first callback, so lessons are read once
        // per launch, not again on later database changes.
        FirebaseDatabase.getInstance().getReference().child(MyApplication.braviVelTag).addListenerForSingleValueEvent(new BraviVelListener(this.activity, this.categories));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchVideoLessonsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
