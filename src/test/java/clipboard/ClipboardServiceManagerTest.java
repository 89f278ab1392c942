/*
 * Checks that the ClipboardServiceManager singleton, whose context the test sets to the
 * application, starts ClipboardService with a start action and stores "enable" under the
 * copy-to-translate preference when the switch is turned on. When the switch is turned off it must
 * stop the service and store "disable". The shadow application queues started and stopped service
 * intents, and each getNext call takes one.
 */
package clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.prefs.PreferenceUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardServiceManagerTest {

    @Test
    public void copyToTranslateSwitchStartsAndStopsTheClipboardService() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardServiceManager manager = ClipboardServiceManager.getInstance();
        // enableService and disableService need a context; the test gives the shared singleton the
        // Robolectric application.
        manager.context = app;

        manager.enableService();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClipboardService.class.getName(), started.getComponent().getClassName());
        // The service must be started with exactly this action string.
        assertEquals("dictionary.translate.online.offline.start", started.getAction());
        // The setting is read back through PreferenceUtils under the same string resource key the
        // manager writes.
        assertEquals("enable", PreferenceUtils.getString(app, R.string.str_copy_to_translate_enable_check));

        manager.disableService();
        // The stop is seen as a stopped-service intent for ClipboardService, and the stored
        // setting turns to "disable" in the same call.
        assertEquals(ClipboardService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("disable", PreferenceUtils.getString(app, R.string.str_copy_to_translate_enable_check));
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
