/*
 * Records the outcome of an interstitial ad load in the repository of the dialog's view model. On
 * success it stores the InterstitialAd wrapper it was built with; on failure it sets that slot to
 * null, so later readers see the latest load attempt.
 */
package app.conversation.ui;

import app.ads.InterstitialAd;
import app.base.LanguageViewModel;

public final class DialogSelectionCallback implements InterstitialAd.InterstitialListener {
    public final ConversationDialogFragment owner;
    public final InterstitialAd source;

    public DialogSelectionCallback(ConversationDialogFragment conversationDialogFragment, InterstitialAd interstitialAd) {
        this.owner = conversationDialogFragment;
        this.source = interstitialAd;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
        ConversationDialogFragment owner = this.owner;
        LanguageViewModel viewModel = owner.getTranslatorViewModel();
        InterstitialAd source = this.source;
        // Stores the wrapper passed to the constructor; the loaded ad given to this method is not
        // used.
        viewModel.getRepository().interstitialAd = source;
    }

    @Override
    public final void onAdFailedToLoad(String str) {
        ConversationDialogFragment conversationDialogFragment = this.owner;
        conversationDialogFragment.getTranslatorViewModel().getRepository().interstitialAd = null;
    }
}
