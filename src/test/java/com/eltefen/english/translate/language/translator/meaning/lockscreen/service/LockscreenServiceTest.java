/*
 * Checks, under Robolectric, how a running LockscreenService answers two screen broadcasts:
 * screen-off starts LockScreenActivity, and user-present sends a finish_activity broadcast limited
 * to this app's package. After each broadcast the main looper is idled, because receivers run on
 * it and nothing is recorded until that queued work has run.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockscreenServiceTest {

    @Test
    public void screenOffOpensTheLockScreenAndUnlockClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs only onCreate, so whatever listens for the
        // screen broadcasts must be in place by then or the broadcasts below reach nothing.
        Robolectric.setupService(LockscreenService.class);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        // Both the action and the package must match, so a finish_activity broadcast that is not
        // limited to this app would not count.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "finish_activity".equals(i.getAction()) && app.getPackageName().equals(i.getPackage())));
    }

    @org.junit.After
    public void stopKoin() {
        // Koin keeps one global context for the whole process; stopping it here leaves none behind
        // for the next test's application.
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
