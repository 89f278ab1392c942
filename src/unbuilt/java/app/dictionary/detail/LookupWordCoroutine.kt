/*
 * Parses the input as a history id, for example "12" to 12, and removes that item through the view
 * model. It then passes a ContextLaunchListener to checkIfFragmentAttached, and non-numeric input
 * or any other failure is printed and swallowed.
 */
package app.dictionary.detail

internal suspend fun DictionaryDetail2Fragment.lookupWordCoroutine(searchInput: String): Unit {
    try {
        val idInt = searchInput.toInt()
        dictionaryViewModel.removeHistoryItem(idInt)
        checkIfFragmentAttached(ContextLaunchListener(this))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
