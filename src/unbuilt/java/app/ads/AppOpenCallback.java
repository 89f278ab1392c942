package app.ads;

import ah.g_2;

import android.content.Intent;

import com.eltefen.english.translate.language.translator.meaning.ads.AppOpenManager;

import h8.a_2;

public final class AppOpenCallback extends g_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // Ad dismissed: reload and broadcast the dismissal.
    @Override
    public void p() {
        // The dismissed ad is dropped before a replacement is fetched.
        AppOpenManager.appOpenAd = null;
        appOpenManager.adShown = false;
        // A failed fetch is only logged, so the dismissal broadcast below is still sent.
        try {
            appOpenManager.fetchAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isShowingAd is set only in u() and cleared here and in r().
        AppOpenManager.isShowingAd = false;
        // Receivers get dismissed=true and the manager's current clickNoti value.
        Intent broadcastIntent = new Intent("onopenaddismissed");
        broadcastIntent.putExtra("dismissed", true);
        broadcastIntent.putExtra("clickNoti", appOpenManager.clickNoti);
        appOpenManager.appContext.sendBroadcast(broadcastIntent);
    }

    // Ad failed to show.
    @Override
    public void r(a_2 adError) {
        AppOpenManager.isShowingAd = false;
    }

    // Ad shown.
    @Override
    public void u() {
        appOpenManager.adShown = true;
        AppOpenManager.isShowingAd = true;
    }
}
