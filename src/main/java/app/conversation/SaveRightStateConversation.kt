/*
 * Saves a "right" Conversation from the first tempConversation entry and textState.result, with
 * right-then-left languages; the Task must have succeeded, since reading result otherwise throws.
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.google.android.gms.tasks.Task

suspend fun ConversationParentFragment.saveRightStateConversation(
    tempConversation: ArrayList<String>,
    textState: Task<String>,
) {
    viewModel.saveConversation(
        Conversation(
            null,
            tempConversation[0],
            "right",
            textState.result,
            rightLanguage,
            leftLanguage
        )
    )
}
