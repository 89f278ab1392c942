/*
 * Saves through viewModel a new Conversation marked "right" with empty text, holding the first
 * tempConversation entry and right-then-left languages.
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation

suspend fun ConversationParentFragment.saveEmptyRightConversation(
    tempConversation: ArrayList<String>,
) {
    viewModel.saveConversation(
        Conversation(
            null,
            tempConversation[0],
            "right",
            "",
            rightLanguage,
            leftLanguage
        )
    )
}
