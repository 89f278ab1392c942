// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (not served): every event does nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
    public void onAdFailedToLoad(LoadAdError error) { }
    public void onAdLoaded() { }
    public void onAdOpened() { }
    public void onAdClicked() { }
    public void onAdImpression() { }
}
