/*
 * Job service that listens for connectivity changes while a job runs. onCreate builds a
 * NetworkChangeReceiver, onStartJob registers it, and onStopJob unregisters it.
 */
package com.eltefen.english.translate.language.translator.meaning.networkConnectivity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import app.network.NetworkChangeReceiver;
import kotlin.Unit;

public class CheckNetworkJob extends JobService {

    public NetworkChangeReceiver connectivityReceiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Back online: screens listening for INTERNET_ON reload what needs the network.
        connectivityReceiver = new NetworkChangeReceiver(() -> {
            sendBroadcast(new Intent("INTERNET_ON").setPackage(getPackageName()));
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // True tells JobScheduler the work continues after this returns, so the receiver stays
        // registered until onStopJob.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Unregistering a receiver that is not registered throws, and that exception is swallowed
        // here. Nulling the field makes a second stop skip the unregister.
        try {
            NetworkChangeReceiver networkChangeReceiver = connectivityReceiver;
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception unused) {
        }
        // True asks JobScheduler to reschedule the job.
        return true;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        return START_NOT_STICKY;
    }
}
