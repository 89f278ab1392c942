/*
 * Updates the shared show flags on AppOpenManager as an app-open ad moves through its full-screen
 * lifecycle. Showing sets both flags. A failed show clears only the static showing flag. Dismissal
 * clears the cached ad, requests another, and broadcasts an "onopenaddismissed" intent that
 * carries the manager's clickNoti value.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;

import com.eltefen.english.translate.language.translator.meaning.ads.AppOpenManager;


public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // Ad dismissed: reload and broadcast the dismissal.
    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.appOpenAd = null;
        appOpenManager.adShown = false;
        try {
            // The old ad is cleared before fetchAd is called. An exception from fetchAd is only
            // printed, so the flag reset and the broadcast below still run.
            appOpenManager.fetchAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppOpenManager.isShowingAd = false;
        Intent broadcastIntent = new Intent("onopenaddismissed");
        broadcastIntent.putExtra("dismissed", true);
        broadcastIntent.putExtra("clickNoti", appOpenManager.clickNoti);
        appOpenManager.appContext.sendBroadcast(broadcastIntent);
    }

    // Ad failed to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.isShowingAd = false;
    }

    // Ad shown.
    @Override
    public void onAdShowedFullScreenContent() {
        appOpenManager.adShown = true;
        AppOpenManager.isShowingAd = true;
    }
}
