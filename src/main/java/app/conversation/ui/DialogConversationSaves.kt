/*
 * Suspend helpers that store a phrase spoken on the right side of the conversation dialog. Each
 * takes the first recognised phrase and saves it with position "right", rightLanguage before
 * leftLanguage. One saves it with the task's translation, the other with an empty translation.
 */
package app.conversation.ui

import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.google.android.gms.tasks.Task

/*
 * The dialog's twins of SaveRightStateConversation / SaveEmptyRightConversation (TaskCompleteCallback
 * type 0): the right side speaks toCode, so the row keeps the codes in that reversed order.
 */

/** Saves the first recognised phrase with the task's translation. */
suspend fun ConversationDialogFragment.saveTaskResult(results: ArrayList<String>, task: Task<String>) {
    // results[0] throws on an empty list. task.result throws if the task did not succeed.
    conversations.insertConversation(
        Conversation(null, results[0], "right", task.result, rightLanguage, leftLanguage)
    )
}

/** Saves the first recognised phrase untranslated when the translation failed. */
suspend fun ConversationDialogFragment.saveTaskFailed(results: ArrayList<String>) {
    conversations.insertConversation(
        Conversation(null, results[0], "right", "", rightLanguage, leftLanguage)
    )
}
