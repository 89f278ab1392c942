/*
 * Coroutine block that puts the clipboard screen into its no-network state. It disables the move
 * image and the copy layout, then shows a localized retry message in the translated text view. It
 * carries only the activity, never suspends, and each invoke runs a fresh copy made by create.
 * ShowTranslationTask re-enables the copy layout after a successful translation.
 */
package clipboard;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity$translateText$3", f = "ClipBoardActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowNoNetworkTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClipBoardActivity activity;

    public ShowNoNetworkTask(ClipBoardActivity clipBoardActivity, Continuation<? super ShowNoNetworkTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = clipBoardActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ShowNoNetworkTask(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNoNetworkTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The move and copy views are disabled without null checks, so if either is absent the
        // block throws before the message is shown.
        ResultKt.throwOnFailure(obj);
        ((ImageView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.move)).setEnabled(false);
        ((ConstraintLayout) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.layoutCopy)).setEnabled(false);
        TextView textView = (TextView) this.activity.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.tvTranslated);
        if (textView != null) {
            // The message comes from string resources, so it follows the device language.
            textView.setText(this.activity.getString(com.eltefen.english.translate.language.translator.meaning.R.string.no_netowrk_available_check_and_retry));
        }
        return Unit.INSTANCE;
    }
}
