/*
 * Runnable that asks the AppSession singleton to start the bubble service again. The service field
 * is kept but not read here.
 */
package o7;

import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

/**
 * Posted after a configuration change (rotation, language): once the bubble service is running,
 * it is started again through AppSession so the bubble is laid out for the new screen size.
 */
public final class MagicViewRestarter implements Runnable {
    public final MagicViewService service;

    public MagicViewRestarter(MagicViewService magicViewService) {
        this.service = magicViewService;
    }

    @Override
    public final void run() {
        app.overlay.AppSession session = app.overlay.AppSession.getInstance();
        // Both the enabled and the running flag must be true; otherwise the run does nothing.
        if (session.isEnabled() && session.isServiceRunning()) {
            session.startService();
        }
    }
}
