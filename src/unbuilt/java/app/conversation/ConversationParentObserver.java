/*
 * Suspend block that wires two LiveData sources to the parent conversation fragment. It observes
 * the DAO's conversation list, passing a shared holder so the observer and other code using the
 * same holder see one list, then observes the shared view model's results. Both observations use
 * the view lifecycle owner. invoke creates a fresh copy through create and runs the body once,
 * with no suspension.
 */
package app.conversation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.LiveDataObserver;

import clipboard.ObserverDispatcher;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.fragments.ConversationParentFragment$setupObserver$1", f = "ConversationParentFragment.kt", l = {}, m = "invokeSuspend")
public final class ConversationParentObserver extends SuspendLambda implements Function2 {
    // The list lives inside an ObjectRef, so the observer can swap in a new list and every holder
    // of this ref sees the change.
    public final Ref.ObjectRef<ArrayList<ConversationModel>> conversations;
    public final ConversationParentFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The view model is reached through a static accessor on the fragment rather than a field.
        LiveData it = ConversationParentFragment.getViewModel(this.fragment).repository.database.conversationDao().getConversations();
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Ref.ObjectRef<ArrayList<ConversationModel>> conversations = this.conversations;
        ConversationParentFragment conversationParentFragment = this.fragment;
        // The same ObjectRef instance, not a copy of its list, goes to the observer.
        it.observe(viewLifecycleOwner, new LiveDataObserver(conversations, 1, conversationParentFragment));
        LiveData results = this.fragment.getSharedViewModel().results;
        LifecycleOwner resultsLifecycleOwner = this.fragment.getViewLifecycleOwner();
        ConversationParentFragment resultsFragment = this.fragment;
        // Result updates arrive through a second observer with the same lifecycle, so both stop
        // together when the view is torn down.
        results.observe(resultsLifecycleOwner, new ObserverDispatcher(7, resultsFragment));
        return Unit.INSTANCE;
    }

    public ConversationParentObserver(ConversationParentFragment conversationParentFragment, Ref.ObjectRef<ArrayList<ConversationModel>> objectRef, Continuation<? super ConversationParentObserver> continuation) {
        super(2, continuation);
        this.fragment = conversationParentFragment;
        this.conversations = objectRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies carry the same ObjectRef, so every run shares one list holder.
        return (Continuation) new ConversationParentObserver(this.fragment, this.conversations, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationParentObserver) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
