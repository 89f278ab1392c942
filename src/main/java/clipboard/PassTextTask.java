/*
 * Coroutine block that shows a given text as the original on the clipboard screen, then copies the
 * language tags of the two labels into the activity as target and source. It never suspends.
 * invoke runs a fresh copy made by create, which holds the same activity and text.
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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity$passText$1", f = "ClipBoardActivity.kt", l = {}, m = "invokeSuspend")
public final class PassTextTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClipBoardActivity activity;
    public final String text;

    public PassTextTask(ClipBoardActivity clipBoardActivity, String str, Continuation<? super PassTextTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = clipBoardActivity;
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The text travels with the copy; the scope argument is dropped.
        return (Continuation) new PassTextTask(this.activity, this.text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PassTextTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The original view is null-checked, but the language labels below are not.
        TextView textView = (TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvOriginal);
        if (textView != null) {
            textView.setText(this.text);
        }
        // Target is taken from tvLang2 before source from tvLang1. A missing label or null tag
        // throws NullPointerException, and the original text stays set.
        this.activity.setTargetLanguage(((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvLang2)).getTag().toString());
        this.activity.setSourceLanguage(((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvLang1)).getTag().toString());
        return Unit.INSTANCE;
    }
}
