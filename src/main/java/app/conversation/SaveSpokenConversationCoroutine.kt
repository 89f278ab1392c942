/*
 * Saves the first recognised result together with the text of the given Task. Reading Task.result
 * throws if the task is unfinished or failed, so callers must pass a task that completed
 * successfully.
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.google.android.gms.tasks.Task

suspend fun ConversationParentFragment.saveSpokenConversation(results: ArrayList<String>, spokenText: Task<String>) {
    viewModel.saveConversation(
        Conversation(
            null,
            results[0],
            "left",
            spokenText.result,
            fromLanguage,
            toLanguage
        )
    )
}
