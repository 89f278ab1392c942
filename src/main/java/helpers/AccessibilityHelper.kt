/*
 * Runnable that makes the bubble icon opaque again and re-scans the accessibility node saved by
 * the service, clearing textFound first so the scan starts from no match.
 */
package helpers

import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService
import com.eltefen.english.translate.language.translator.meaning.wizardry.MyAccessibilityService

/**
 * Looks for text under the bubble: starts a new search in the last window content the
 * accessibility service reported, and brings the bubble back to full opacity.
 */
class AccessibilityHelper(private val service: MagicViewService) : Runnable {
    override fun run() {
        service.bubble?.icon?.alpha = 1f
        // With no saved node there is nothing to scan, but the icon has already been made opaque.
        val node = MyAccessibilityService.lastSourceNode ?: return
        service.textFound = false
        // Any exception from the scan is printed and swallowed, so the thread that runs this keeps
        // going.
        try {
            service.scanNodeForText(node)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
