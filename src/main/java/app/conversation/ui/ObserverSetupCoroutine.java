/*
 * Registers two LiveData observers tied to the fragment's view lifecycle. The first watches the
 * DAO's getAllConversations and hands each update to a ResultObserver built with the shared
 * conversations list and the fragment. The second watches the translator view model's intent event
 * through a MultiObserver, and both stop receiving updates once the view lifecycle owner is
 * destroyed.
 */
package app.conversation.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.camera.handlers.MultiObserver;
import app.camera.handlers.ResultObserver;
import app.dao.AdState;
import kotlin.ResultKt;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$setupObserver$1", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserverSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Held by reference, not copied: the ResultObserver gets this same list, so the code that
    // created this coroutine shares it.
    public final ArrayList<ConversationModel> conversations;
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The AdState comes from the object returned by the fragment's static accessor, and its
        // database DAO supplies the conversations LiveData.
        AdState repository = ConversationDialogFragment.getConversationRepository(this.fragment).repository;
        LiveData liveData = repository.dictionaryDatabase.dao().getAllConversations();
        LifecycleOwner lifecycle = this.fragment.getViewLifecycleOwner();
        ArrayList<ConversationModel> arrayList = this.conversations;
        ConversationDialogFragment conversationDlFragment = this.fragment;
        // Each run of this body adds another observer pair, because new observer instances are
        // made every time.
        liveData.observe(lifecycle, new ResultObserver(arrayList, 1, conversationDlFragment));
        LiveData liveData2 = this.fragment.getTranslatorViewModel().getIntentEvent();
        LifecycleOwner lifecycle2 = this.fragment.getViewLifecycleOwner();
        ConversationDialogFragment conversationDlFragment2 = this.fragment;
        liveData2.observe(lifecycle2, new MultiObserver(3, conversationDlFragment2));
        return Unit.INSTANCE;
    }

    public ObserverSetupCoroutine(ConversationDialogFragment fragment, ArrayList<ConversationModel> arrayList, Continuation<? super ObserverSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.conversations = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps both the fragment and the same list reference, so a restarted instance
        // feeds the same list.
        return (Continuation<Unit>) (Continuation) new ObserverSetupCoroutine(this.fragment, this.conversations, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObserverSetupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
