// Stand-in for Google Mobile Ads (play-services-ads, not served): MobileAds.initialize.
// No network: initialisation completes at once and the listener hears back on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK itself is the one adapter, and it is ready.
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "Stand-in SDK, no network";
            }
        };
        Map<String, AdapterStatus> adapters =
                Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
        InitializationStatus status = () -> adapters;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
