/*
 * Builds the same entry as saveEmptyConversation, with the first result, the "left" tag, an empty
 * second text and the fragment's language pair, then awaits the view model's save. results must
 * not be empty.
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation

suspend fun ConversationParentFragment.saveResponseConversation(results: ArrayList<String>) {
    viewModel.saveConversation(
        Conversation(
            null,
            results[0],
            "left",
            "",
            fromLanguage,
            toLanguage
        )
    )
}
