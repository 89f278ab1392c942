/*
 * Exposes one suspending save: a Conversation goes to the insertConversation DAO call of the
 * repository's database, and the caller's continuation is passed straight through.
 */
package app.conversation.ui;

import androidx.lifecycle.ViewModel;

import app.dao.AdState;
import com.eltefen.english.translate.language.translator.meaning.database.Conversation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationViewModel extends ViewModel {
    public final AdState repository;

    public final Object saveConversation(Conversation conversation, Continuation<? super Unit> completion) {
        Object result = this.repository.dictionaryDatabase.dao().insertConversation(conversation, completion);
        // The suspended marker must be returned unchanged so the caller resumes when the insert
        // ends; any other result means the insert has already finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ConversationViewModel(AdState repository) {
        this.repository = repository;
    }
}
