/*
 * Coroutine block that writes a translated string into tvTranslated. TranslationResponseHandler
 * launches it on the main dispatcher. It does not set the text directly; it posts a runnable to
 * the view, so the text appears on a later pass of the view's message queue.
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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity$translateText$2$1", f = "ClipBoardActivity.kt", l = {}, m = "invokeSuspend")
public final class PostTranslationTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClipBoardActivity activity;
    // May be null if the caller passes null, in which case setText shows empty text.
    public final String translated;

    public PostTranslationTask(ClipBoardActivity clipBoardActivity, String str, Continuation<? super PostTranslationTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = clipBoardActivity;
        this.translated = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PostTranslationTask(this.activity, this.translated, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostTranslationTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // tvTranslated is looked up twice, once to post and again inside the runnable. Neither
        // lookup is null-checked, so a missing view throws here or later on the queue.
        ResultKt.throwOnFailure(obj);
        ((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvTranslated)).post(() -> ((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvTranslated)).setText(this.translated));
        return Unit.INSTANCE;
    }
}
