/*
 * Fills in the welcome text for the empty receive view. If the fragment has no Context, nothing
 * happens at all. Otherwise, with a network connection, the fixed English welcome phrase is
 * translated from the tvLang1 tag language to the tvLang2 tag language, and ReceiveCallback stores
 * and displays it. Without a connection, EmptyReceiveCoroutine shows the current
 * welcomeTranslation on the main dispatcher.
 */
package app.conversation.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$onViewCreated$2", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the scope passed to create; both the callback and the offline launch use it.
    public Object scope;
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.fragment.getContext();
        // A null Context, as when the fragment is not attached, ends the body without translating
        // or updating any view.
        if (context != null) {
            ConversationDialogFragment conversationDlFragment = this.fragment;
            conversationDlFragment.getConnectivityHelper();
            // Connectivity is checked with this Context, unlike SetupObserverCoroutine, which uses
            // requireActivity.
            if (AdUtils.isNetworkConnected(context)) {
                View lang1View = (TextView) conversationDlFragment.findCachedView(R.id.tvLang1);
                String str = String.valueOf(lang1View != null ? lang1View.getTag() : null);
                View lang2View = (TextView) conversationDlFragment.findCachedView(R.id.tvLang2);
                // Source and target codes come from the tvLang1 and tvLang2 tags, and the callback
                // gets the scope so its display launch belongs to it.
                TextTranslator.translate("Welcome to conversation translation", str, String.valueOf(lang2View != null ? lang2View.getTag() : null), new ReceiveCallback(conversationDlFragment, coroutineScope));
            } else {
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyReceiveCoroutine(conversationDlFragment, null));
            }
        }
        return Unit.INSTANCE;
    }

    public ViewCreatedCoroutine(ConversationDialogFragment fragment, Continuation<? super ViewCreatedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ViewCreatedCoroutine coroutine = new ViewCreatedCoroutine(this.fragment, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewCreatedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
