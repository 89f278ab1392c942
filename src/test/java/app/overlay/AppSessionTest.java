/*
 * Checks that the AppSession singleton, given the Robolectric application as its context, starts
 * MagicViewService when the bubble is turned on and reports itself enabled until stopService. The
 * shadow application records each started service, so the test reads the intent without running
 * the service.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {

    @Test
    public void turningTheBubbleOnStartsItsServiceAndIsRemembered() {
        Application app = RuntimeEnvironment.getApplication();
        AppSession session = AppSession.getInstance();
        // startService needs a context, and the test assigns the application directly because the
        // singleton is shared.
        session.context = app;
        assertFalse(session.isEnabled());

        session.startService();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MagicViewService.class.getName(), started.getComponent().getClassName());
        assertTrue(session.isEnabled());

        session.stopService();
        assertFalse(session.isEnabled());
    }

    @org.junit.After
    public void stopKoin() {
        // Koin's global context is stopped after each test so the next Application can start it
        // again.
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
