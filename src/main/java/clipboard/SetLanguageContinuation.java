/*
 * Continuation object passed into the activity's loadLanguages. When resumed, it stores the result
 * and calls loadLanguages again with itself.
 */
package clipboard;

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity", f = "ClipBoardActivity.kt", l = {199, 200, 202, 203}, m = "setLanguage")
public final class SetLanguageContinuation extends ContinuationImpl {

    public Object data;

    public String lang1;

    public String lang2;

    public ClipBoardActivity owner;

    public Object result;

    // Resuming sets the top bit and keeps the low bits, so 2 becomes 2 | 0x80000000, which reads
    // as -2147483646.
    public int state;

    public final ClipBoardActivity activity;

    public SetLanguageContinuation(ClipBoardActivity clipBoardActivity, Continuation<? super SetLanguageContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = clipBoardActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering setLanguage.
        this.state |= Integer.MIN_VALUE;
        // Whatever loadLanguages returns, whether a value or a suspension marker, goes back
        // unchanged to whoever resumed this continuation.
        return this.activity.loadLanguages(this.activity, this);
    }
}
