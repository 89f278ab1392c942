/*
 * Serves conversation rows from the database held by AdState. Writes go to the DAO's suspend
 * insert. Reads turn the DAO's LiveData into a Flow of ConversationModel lists through toModel.
 * getSavedConversationsForText collects that flow on the main dispatcher and takes only the first
 * list, so it returns a snapshot and stops observing.
 */
package app.conversation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.dao.AdState
import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The conversation rows of the app database (conversation_table) for the conversation screens.
 */
class ConversationRepository(@JvmField val repository: AdState) : ViewModel() {

    /** Stores one spoken phrase with its translation. */
    suspend fun saveConversation(conversation: Conversation) {
        // The DAO insert suspends, so the caller resumes only after the row is written.
        repository.dictionaryDatabase.dao().insertConversation(conversation)
    }

    /** The dialog's name for saveConversation. */
    suspend fun insertConversation(conversation: Conversation) = saveConversation(conversation)

    /** Every stored row, as list models, again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun getAllConversations(): Flow<List<ConversationModel>> =
        (repository.dictionaryDatabase.dao().getAllConversations() as LiveData<List<Conversation>>)
            .asFlow()
            .map { rows -> rows.map { toModel(it) } }

    /** The rows stored so far (read once). */
    suspend fun getSavedConversationsForText(): List<ConversationModel> =
        withContext(Dispatchers.Main) { getAllConversations().first() }

    /**
     * toModel maps a null id to 0 and any null text to an empty string. Every model starts
     * unselected (false). For example, a row with no translation shows an empty translation.
     */
    companion object {
        /** A row as the list shows it; missing texts become "". */
        fun toModel(row: Conversation): ConversationModel = ConversationModel(
            row.id ?: 0,
            row.message ?: "",
            row.position ?: "",
            row.fromLanguage ?: "",
            row.translation ?: "",
            row.toLanguage ?: "",
            false
        )
    }
}
