/*
 * Runs RestartServiceWorker directly, with input naming "magicService", and checks that it starts
 * MagicViewService with the start action and returns success with an output message. The worker
 * parameters come from ServiceCheckWorkerTest.params, so both worker tests build them the same
 * way.
 */
package com.eltefen.english.translate.language.translator.meaning.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.eltefen.english.translate.language.translator.meaning.lockscreen.ServiceCheckWorkerTest;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestartServiceWorkerTest {

    @Test
    public void workerStartsTheNamedServiceAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Data input = new Data.Builder().putString("key.user.service.text", "magicService").build();

        // doWork is called on the test thread with no WorkManager involved, so the started service
        // is already recorded when the next line reads it.
        ListenableWorker.Result result = new RestartServiceWorker(app, ServiceCheckWorkerTest.params(input)).doWork();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MagicViewService.class.getName(), started.getComponent().getClassName());
        assertEquals("dictionary.translate.online.offline.start", started.getAction());
        // The cast to Result.Success fails the test if the worker returned failure or retry
        // instead.
        assertEquals("test service restart", ((ListenableWorker.Result.Success) result).getOutputData().getString("key.user.service.result"));
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
