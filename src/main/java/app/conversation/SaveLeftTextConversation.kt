/*
 * Saves a "left" Conversation from the first tempConversation entry and text, with left-then-right
 * languages; a null text is stored as "null".
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation

private suspend fun ConversationParentFragment.saveLeftTextConversation(
    tempConversation: ArrayList<String>,
    text: String?,
) {
    viewModel.saveConversation(
        Conversation(
            null,
            tempConversation[0],
            "left",
            text.toString(),
            leftLanguage,
            rightLanguage
        )
    )
}
