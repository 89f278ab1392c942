package app.conversation.ui

suspend fun ConversationDialogFragment.setBottomViewCoroutine() {
    // Wait for the current country names
    val toCountryName = store(translatorViewModel.toCountryFlow)
    // The from-language is read after the to-language; both values are kept only in locals here.
    val fromCountryName = store(translatorViewModel.fromCountryFlow)
}
