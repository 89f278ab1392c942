/*
 * Suspend block that, when invoked, subscribes the edit fragment to the stored conversation list.
 * It is run by calling invoke with a scope and continuation, which builds a fresh copy through
 * create and runs invokeSuspend once. The body has no suspension points, so it finishes in one
 * pass and returns Unit.
 */
package app.conversation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import clipboard.ObserverDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.conversation.ui.ConversationViewModel;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.fragments.ConversationFragmentEdit$setupObserver$1", f = "ConversationFragmentEdit.kt", l = {}, m = "invokeSuspend")
public final class ConversationEditObserver extends SuspendLambda implements Function2 {
    public final ConversationEditFragment fragment;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        // The view model comes from the fragment's lazy holder, so the first call here may create
        // it before the DAO query is fetched.
        LiveData it = ((ConversationViewModel) this.fragment.viewModelLazy.getValue()).repository.database.conversationDao().getConversations();
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        ConversationEditFragment conversationEditFragment = this.fragment;
        // Binding to the view lifecycle owner rather than the fragment drops the observer when the
        // view is destroyed, so a recreated view does not pile up observers.
        it.observe(viewLifecycleOwner, new ObserverDispatcher(6, conversationEditFragment));
        return Unit.INSTANCE;
    }

    public ConversationEditObserver(ConversationEditFragment conversationEditFragment, Continuation<? super ConversationEditObserver> continuation) {
        super(2, continuation);
        this.fragment = conversationEditFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not stored because the body never uses it.
        return (Continuation) new ConversationEditObserver(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationEditObserver) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
