/*
 * Records the outcome of an interstitial ad load for the camera screen in the activity's shared
 * repository. A successful load stores the ad wrapper there, and a failed load clears the field so
 * no earlier ad is reused.
 */
package app.camera;

import app.ads.InterstitialAd;

import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

public final class AdLoadCallback implements InterstitialAd.InterstitialListener {
    public final CameraActivity activity;
    public final InterstitialAd adLoader;

    public AdLoadCallback(CameraActivity cameraActivity, InterstitialAd interstitialAd) {
        this.activity = cameraActivity;
        this.adLoader = interstitialAd;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
        // This stores the wrapper that was passed in at construction, not the loaded SDK ad
        // object, so later display goes through that wrapper.
        this.activity.getDataModel().getRepository().interstitialAd = adLoader;
    }

    @Override
    public final void onAdFailedToLoad(String str) {
        this.activity.getDataModel().getRepository().interstitialAd = null;
    }

}
