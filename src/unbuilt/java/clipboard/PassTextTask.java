package clipboard;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;

import core.Unit;

import coroutines.context.Continuation;

import coroutinescope.CoroutineScope;

import coroutineutils.CoroutineUtils;

import functions.Function2;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

/**
 * Coroutine body that shows the passed text as the original and then refreshes both language
 * codes.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity$passText$1", f = "ClipBoardActivity.kt", l = {}, m = "invokeSuspend")
public final class PassTextTask extends SuspendLambda implements Function2 {

    public final ClipBoardActivity activity;
    public final String text;

    public PassTextTask(ClipBoardActivity clipBoardActivity, String str, Continuation<? super PassTextTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = clipBoardActivity;
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PassTextTask(this.activity, this.text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PassTextTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        TextView textView = (TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvOriginal);
        if (textView != null) {
            // The text is set only when the view exists; the tag reads below still run and are not
            // guarded.
            textView.setText(this.text);
        }
        // Language tags are reread after the text is set so a following translation uses the
        // current selection; a null view or tag throws here.
        this.activity.lang2Tag = ((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvLang2)).getTag().toString();
        this.activity.lang1Tag = ((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvLang1)).getTag().toString();
        return Unit.INSTANCE;
    }
}
