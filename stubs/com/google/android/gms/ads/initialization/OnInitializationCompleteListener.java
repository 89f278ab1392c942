// Stand-in for Google Mobile Ads (play-services-ads, not served): the listener MobileAds.initialize calls back.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
