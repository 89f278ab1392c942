/*
 * Runs ServiceCheckWorker directly, without WorkManager, using hand-built WorkerParameters. With
 * the copy to translate preference set to "enable", one doWork call must return success and start
 * ClipboardService exactly once.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.prefs.PreferenceUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceCheckWorkerTest {

    /** What WorkManager hands a worker it runs (as work-testing's TestWorkerBuilder builds it). */
    public static WorkerParameters params(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    @Test
    public void periodicCheckRestartsTheStoppedCopyToTranslateService() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores "enable" under the copy to translate preference. This is the state in which the
        // test expects doWork to start ClipboardService.
        PreferenceUtils.putString(R.string.str_copy_to_translate_enable_check, app, "enable");

        // doWork is called directly on the test thread, so the result and the started service can
        // be checked as soon as it returns.
        ListenableWorker.Result result = new ServiceCheckWorker(app, params(Data.EMPTY)).doWork();

        assertEquals(new ListenableWorker.Result.Success(), result);
        // Exactly one service start is expected: the first queued start is ClipboardService, and
        // the queue is then empty.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClipboardService.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @org.junit.After
    public void stopKoin() {
        // Stops the global Koin context, so the next test's application can start Koin again.
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
