/*
 * Handles item clicks from a popup menu built for one piece of text held by the fragment. The
 * share-text item sends that text through a system chooser, and the share-audio item replaces the
 * fragment's TextToSpeech engine with a new one whose init listener gets the language code, voice
 * and text. One method serves the platform MenuItem, AppCompat PopupMenu and platform PopupMenu
 * listener interfaces, so one instance can be attached to any of them.
 */
package app.dictionary.detail

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.widget.PopupMenu
import com.eltefen.english.translate.language.translator.meaning.R

internal class PopupMenuClickListener(
    private val fragment: DictionaryDetail2Fragment,
    private val text: String
) : MenuItem.OnMenuItemClickListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId != R.id.shareAudio) {
            if (itemId == R.id.shareText) {
                // Uses a plain-text ACTION_SEND intent with a localized subject; the chooser lets
                // the user pick the receiving app.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.share_translated_text))
                intent.putExtra("android.intent.extra.TEXT", text)
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.str_share_text)))
            }
        } else {
            // Audio sharing needs both the target language code and the target voice; if either is
            // null, nothing happens.
            val fromCode = fragment.toLanguageCode
            if (fromCode != null) {
                val localText = text
                val toVoice = fragment.toLanguageVoice
                if (toVoice != null) {
                    val tts = fragment.textToSpeech
                    if (tts != null) {
                        // Any running engine is stopped and shut down before it is replaced, so
                        // the old instance stops speaking and frees its resources.
                        tts.stop()
                        tts.shutdown()
                    }
                    // The new engine is stored on the fragment at once, while the listener runs
                    // only after the engine finishes initialising.
                    fragment.textToSpeech = TextToSpeech(fragment.requireContext(), TtsInitListener(fragment, fromCode, toVoice, localText, 0))
                }
            }
        }
        // Returns true for every item, including ids that match neither branch, which marks the
        // click as handled.
        return true
    }
}
