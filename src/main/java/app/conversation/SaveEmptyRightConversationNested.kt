/*
 * File-private copy of saveEmptyRightConversation: saves a "right" Conversation with empty text,
 * the first tempConversation entry and right-then-left languages.
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation

private suspend fun ConversationParentFragment.saveEmptyRightConversationNested(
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
