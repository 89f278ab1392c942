/*
 * Checks two receivers. Restarter starts LockscreenService again only when the lock-screen
 * preference is "enable". ClipboardActionReceiver stops ClipboardService when the intent carries
 * the notification action extra. Both receive intents with no action set, so what they do depends
 * only on stored preferences or extras.
 */
package com.eltefen.english.translate.language.translator.meaning.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.prefs.PreferenceUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestarterTest {

    @Test
    public void enabledLockScreenServiceIsStartedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the lock-screen switch is set, so LockscreenService is the one service expected to
        // start.
        PreferenceUtils.putString(R.string.str_lock_screen_enable_check, app, "enable");

        new Restarter().onReceive(app, new Intent());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LockscreenService.class.getName(), started.getComponent().getClassName());
        // A missing check extra reads as false, so true here means Restarter set it on the restart
        // intent.
        assertTrue(started.getBooleanExtra("check", false));
        // A second read coming back null shows Restarter started nothing else alongside the lock
        // screen.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void nothingEnabledStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh application has no stored lock-screen value, so nothing counts as enabled.
        new Restarter().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void clipboardNotificationActionStopsTheClipboardService() {
        Application app = RuntimeEnvironment.getApplication();
        // Both halves of the extra are string resources: intent_action is the key and action_name
        // is the value.
        Intent action = new Intent().putExtra(app.getString(R.string.intent_action), app.getString(R.string.action_name));

        new ClipboardActionReceiver().onReceive(app, action);

        assertEquals(ClipboardService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
