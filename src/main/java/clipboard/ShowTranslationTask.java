/*
 * Coroutine block that shows the result of a Play services Task in tvTranslated, then re-enables
 * the copy layout that ShowNoNetworkTask disables. It never suspends and does not wait for the
 * task, so it must be launched only after the task has completed successfully. invoke runs a fresh
 * copy made by create, sharing the same activity and task.
 */
package clipboard;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.tasks.Task;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity$translateText$1$1", f = "ClipBoardActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowTranslationTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClipBoardActivity activity;
    public final Task<String> deferred;

    public ShowTranslationTask(ClipBoardActivity clipBoardActivity, Task<String> task, Continuation<? super ShowTranslationTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = clipBoardActivity;
        this.deferred = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ShowTranslationTask(this.activity, this.deferred, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowTranslationTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextView textView = (TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvTranslated);
        if (textView != null) {
            // Task.getResult throws IllegalStateException while the task is incomplete and wraps a
            // failure in RuntimeExecutionException.
            textView.setText(this.deferred.getResult());
        }
        // This second lookup is not null-checked, so a missing tvTranslated throws here even
        // though the text step skipped it.
        TextView textView2 = (TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvTranslated);
        ClipBoardActivity activity = this.activity;
        // Enabling is posted to the view's queue, so it runs on a later pass of the main loop
        // rather than within this block.
        textView2.post(() -> activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.layoutCopy).setEnabled(true));
        return Unit.INSTANCE;
    }
}
