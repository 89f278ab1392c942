/*
 * Two ConversationViewModel helpers that use the repository's database: a batch delete by id, and
 * a one-shot read of every stored conversation as list models.
 */
package app.conversation

import app.conversation.ui.ConversationRepository
import app.conversation.ui.ConversationViewModel
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the conversation rows with these ids in one transaction. */
suspend fun ConversationViewModel.deleteMultipleConversation(ids: List<Int>) = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher. Each id is deleted through a bound parameter inside one
    // transaction, so an exception partway rolls back the earlier deletes. An empty list deletes
    // nothing.
    val db = repository.dictionaryDatabase
    db.runInTransaction {
        for (id in ids) {
            db.openHelper.writableDatabase.execSQL("DELETE FROM conversation_table WHERE id = ?", arrayOf<Any>(id))
        }
    }
}

/** All stored conversations, for the edit list. */
suspend fun ConversationViewModel.getAllConversations(): ArrayList<ConversationModel> =
    ArrayList(ConversationRepository(repository).getSavedConversationsForText())
