/*
 * Stores the interstitial ad in the activity's repository when loading succeeds and clears that
 * field when it fails. On success it stores the client it was created with, not the loaded ad
 * object that onAdLoaded receives.
 */
package app.quiz.ui;

import app.ads.InterstitialAd;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizWebViewActivity;


public final class QuizWebSetup implements InterstitialAd.InterstitialListener {
  public final QuizWebViewActivity activity;
  public final InterstitialAd client;

  public QuizWebSetup(QuizWebViewActivity quizWebViewActivity, InterstitialAd interstitialAd) {
    this.activity = quizWebViewActivity;
    this.client = interstitialAd;
  }

  @Override // InterstitialAd.AdLoadListener
  public final void onAdFailedToLoad(String str) {
    this.activity.getDataModel().getRepository().interstitialAd = null;
  }

  @Override // InterstitialAd.AdLoadListener
  public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
    this.activity.getDataModel().getRepository().interstitialAd = this.client;
  }
}
