/*
 * Awaits the view model's save of a new entry built from the first result, tagged "left", with an
 * empty second text and the fragment's languages.
 */
package app.conversation

import com.eltefen.english.translate.language.translator.meaning.database.Conversation

/**
 * results must hold at least one element, or results[0] throws.
 */
suspend fun ConversationParentFragment.saveEmptyConversation(results: ArrayList<String>) {
    viewModel.saveConversation(
        Conversation(null, results[0], "left", "", fromLanguage, toLanguage)
    )
}
