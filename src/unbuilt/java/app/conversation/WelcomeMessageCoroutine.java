/*
 * Suspend block that fetches a welcome message for the current language pair, then shows the
 * fragment's stored welcome text. With a network connection it reads the language tags of two
 * views and calls showWelcome, whose callback writes the string into fragment.welcomeMessage. It
 * then always launches WelcomeMessageTextCoroutine on the main dispatcher to put that field into a
 * text view. create must store the scope argument, because the body launches the child in it.
 */
package app.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.codec.CoroutineScopes;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.nav.AdUtils;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.fragments.ConversationParentFragment$setupObserver$1$2$1", f = "ConversationParentFragment.kt", l = {}, m = "invokeSuspend")
public final class WelcomeMessageCoroutine extends SuspendLambda implements Function2 {
    // Set in create from the scope argument; it stays unset if invokeSuspend is reached without
    // create.
    public Object scope;
    public final ConversationParentFragment fragment;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ConversationParentFragment conversationParentFragment = this.fragment;
        AdUtils adUtils = conversationParentFragment.getAdUtils();
        FragmentActivity activity = this.fragment.requireActivity();
        // Calling getClass on the result throws if getAdUtils returned null, before the network
        // check.
        adUtils.getClass();
        // Offline, the fetch is skipped and only the child launch below runs, so the text view
        // shows whatever welcomeMessage already holds.
        if (AdUtils.isNetworkConnected(activity)) {
            View langView1 = (TextView) this.fragment.findViewById(R.id.tvLang1);
            // A missing view or tag becomes the string "null" through String.valueOf rather than a
            // null argument.
            String lang1 = String.valueOf(langView1 != null ? langView1.getTag() : null);
            View langView2 = (TextView) this.fragment.findViewById(R.id.tvLang2);
            CoroutineScopes.showWelcome("Welcome to conversation translation", lang1, String.valueOf(langView2 != null ? langView2.getTag() : null), new WelcomeCallback(this.fragment));
        }
        // Nothing here waits for WelcomeCallback, so the child reads welcomeMessage as it stands
        // when the child runs.
        CoroutineUtils.launch(coroutineScope, MainDispatcherLoader.dispatcher, new WelcomeMessageTextCoroutine(this.fragment, null), 2);
        return Unit.INSTANCE;
    }

    public WelcomeMessageCoroutine(ConversationParentFragment conversationParentFragment, Continuation<? super WelcomeMessageCoroutine> continuation) {
        super(2, continuation);
        this.fragment = conversationParentFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WelcomeMessageCoroutine welcomeMessageCoroutine = new WelcomeMessageCoroutine(this.fragment, (Continuation) continuation);
        // Storing the scope is what lets invokeSuspend launch the child coroutine within it.
        welcomeMessageCoroutine.scope = value;
        return (Continuation) welcomeMessageCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WelcomeMessageCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
