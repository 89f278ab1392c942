package widgets

import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService

/**
 * Runs when the bubble has been left at rest: it is dimmed to half, and two seconds later the
 * text under it is looked for (AccessibilityHelper).
 */
class DispatchRunnable(private val service: MagicViewService) : Runnable {
    override fun run() {
        val bubble = service.bubble ?: return
        try {
            bubble.icon.alpha = 0.5f
            service.timerHandler.postDelayed(service.accessibilityHelper, 2000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
