/*
 * Checks that CheckNetworkJob broadcasts INTERNET_ON when a connectivity change arrives on a
 * network with Wi-Fi transport, and sends nothing when the network has no transport at all. One
 * helper sets the active network's capabilities, starts the job, sends the connectivity broadcast,
 * idles the main looper and counts the INTERNET_ON broadcasts, so the two tests differ only in the
 * wifi flag.
 */
package com.eltefen.english.translate.language.translator.meaning.networkConnectivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CheckNetworkJobTest {

    private long internetOnBroadcasts(boolean wifi) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh NetworkCapabilities has no transports, so with wifi false the active network
        // offers the job nothing it can use.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        CheckNetworkJob job = Robolectric.setupService(CheckNetworkJob.class);
        // The job is started, with null in place of its parameters, before the broadcast is sent,
        // so it is already listening when the change arrives.
        job.onStartJob(null);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcasts are counted rather than just found, so the first test also fails if one
        // change produces INTERNET_ON twice.
        return shadowOf((android.app.Application) context).getBroadcastIntents().stream()
                .filter(i -> "INTERNET_ON".equals(i.getAction())).count();
    }

    @Test
    public void connectivityBackOnWifiBroadcastsInternetOn() {
        assertEquals(1, internetOnBroadcasts(true));
    }

    @Test
    public void networkWithoutUsableTransportStaysQuiet() {
        assertEquals(0, internetOnBroadcasts(false));
    }

    @org.junit.After
    public void stopKoin() {
        // Clears Koin's process-wide context so the next test starts without it.
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
