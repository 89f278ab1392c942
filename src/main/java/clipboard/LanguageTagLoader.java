/*
 * Coroutine block that copies the language codes held as tags on the two language labels into the
 * activity, with tvLang2 as target and tvLang1 as source. It has no suspension points, so one
 * invokeSuspend call runs it to the end. invoke builds a fresh copy through create, bound to the
 * same activity, and runs that copy.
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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity$getClipBoardText$1", f = "ClipBoardActivity.kt", l = {}, m = "invokeSuspend")
public final class LanguageTagLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClipBoardActivity activity;

    public LanguageTagLoader(ClipBoardActivity clipBoardActivity, Continuation<? super LanguageTagLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = clipBoardActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the activity carries over to the copy.
        return (Continuation) new LanguageTagLoader(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageTagLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Neither label is null-checked, so a missing label or tag throws NullPointerException. A
        // failure on tvLang1 leaves the target already updated.
        this.activity.setTargetLanguage(((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvLang2)).getTag().toString());
        this.activity.setSourceLanguage(((TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvLang1)).getTag().toString());
        return Unit.INSTANCE;
    }
}
