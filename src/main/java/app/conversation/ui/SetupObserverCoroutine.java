/*
 * Picks how the welcome text for the empty receive view is produced. With a network connection it
 * asks TextTranslator to translate a fixed English welcome phrase from the language tagged on
 * tvLang1 to the one tagged on tvLang2, and SetupObserverCallback stores and shows the result.
 * Offline it launches SetupObserverEmptyCoroutine to show the existing welcomeTranslation, and the
 * scope handed to create is kept so both branches launch their follow-up work in it.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.translation.TextTranslator;
import app.nav.AdUtils;
import kotlin.ResultKt;
import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$setupObserver$1$2$5", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before the body runs; invokeSuspend reads it as the CoroutineScope for later
    // launches.
    public Object scope;
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        this.fragment.getConnectivityHelper();
        // requireActivity throws if the fragment is not attached to an activity, so this body
        // assumes it is.
        FragmentActivity activity = this.fragment.requireActivity();
        if (AdUtils.isNetworkConnected(activity)) {
            View lang1View = (TextView) this.fragment.findCachedView(R.id.tvLang1);
            // Language codes are read from the view tags, not from the displayed text.
            String str2 = String.valueOf(lang1View != null ? lang1View.getTag() : null);
            String str3 = "Welcome to conversation translation";
            View lang2View = (TextView) this.fragment.findCachedView(R.id.tvLang2);
            TextTranslator.translate(str3, str2, String.valueOf(lang2View != null ? lang2View.getTag() : null), new SetupObserverCallback(this.fragment, coroutineScope));
        } else {
            // Offline, no translation is tried; the stored welcomeTranslation is shown as it is.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetupObserverEmptyCoroutine(this.fragment, null));
        }
        return Unit.INSTANCE;
    }

    public SetupObserverCoroutine(ConversationDialogFragment fragment, Continuation<? super SetupObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetupObserverCoroutine coroutine = new SetupObserverCoroutine(this.fragment, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetupObserverCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
