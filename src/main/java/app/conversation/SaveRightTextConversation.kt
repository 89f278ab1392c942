/*
 * Saves a "right" Conversation from the first tempConversation entry and text, with
 * right-then-left languages; a null text becomes the string "null".
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation

private suspend fun ConversationParentFragment.saveRightTextConversation(
    tempConversation: ArrayList<String>,
    text: String?,
) {
    viewModel.saveConversation(
        Conversation(
            null,
            tempConversation[0],
            "right",
            text.toString(),
            rightLanguage,
            leftLanguage
        )
    )
}
