/*
 * Observer that replaces a process-wide set with the latest codes; @Volatile lets other threads
 * see each new set.
 */
package languagetasks

import androidx.lifecycle.Observer

/**
 * Keeps the codes of the languages whose offline model is on the device (the suggestions list),
 * which the language lists mark as downloaded.
 */
class LanguageStateObserver : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        downloadedCodes = value.toSet()
    }

    companion object {
        @Volatile
        var downloadedCodes: Set<String> = emptySet()
    }
}
