/*
 * Callback that receives a translated string, logs it at error level under the tag response, and
 * hands it to PostTranslationTask on a new main-dispatcher scope.
 */
package clipboard;

import android.util.Log;

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

public final class TranslationResponseHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final ClipBoardActivity activity;

    @Override
    public final Unit invoke(String obj) {
        String str = (String) obj;
        Log.e("response", "translation =  " + str);
        // Each call builds a separate scope whose job nothing here keeps or cancels. The call
        // returns as soon as the block is scheduled.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostTranslationTask(this.activity, str, null));
        return Unit.INSTANCE;
    }

    public TranslationResponseHandler(ClipBoardActivity clipBoardActivity) {
        super(1);
        this.activity = clipBoardActivity;
    }
}
