/*
 * Loads both language models from preferences, suspending until each flow emits its first value.
 */
package app.conversation

import kotlinx.coroutines.flow.first

private suspend fun ConversationParentFragment.setBottomViewCoroutine() {
    rightLanguageModel = preferences.rightLanguageModel.first()
    leftLanguageModel = preferences.leftLanguageModel.first()
}
