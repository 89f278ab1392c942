/*
 * Drives the splash screen's asset-download display from Play asset pack state updates. Each
 * onStateUpdate call reads the pack status and changes views or fields on the shared SplashScreen.
 * Pending and downloading show a message, downloading also fills the progress bar and percentage,
 * and transferring hides the progress widgets. Completion calls onAssetsReady, failure logs the
 * error code, and waiting for Wi-Fi asks once for cellular-data consent.
 */
package app.splash;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;
import com.eltefen.english.translate.language.translator.meaning.utils.Typewriter;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Arrays;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackManager;

import handlers.ScreenActionHandler;

public final class AssetPackStateListener implements AssetPackStateUpdateListener {
    /**
     * The screen whose views, log tag, asset pack manager and flags every branch of onStateUpdate
     * reads or changes.
     */
    public final SplashScreen screen;

    public AssetPackStateListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // AssetPackStateUpdateListener
    public final void onStateUpdate(AssetPackState obj) {
        SplashScreen splashScreen = this.screen;
        AssetPackState assetPackState = (AssetPackState) obj;
        int status = assetPackState.status();
        // Codes follow the Play asset pack status constants: 1 pending, 2 downloading, 3
        // transferring, 4 completed, 5 failed, 7 waiting for Wi-Fi. Any other value, such as 6 for
        // canceled, reaches the return below with no change.
        if (status != 1) {
            if (status != 2) {
                if (status != 3) {
                    if (status != 4) {
                        if (status != 5) {
                            if (status == 7) {
                                // The flag is set right after the listener is attached, so later
                                // waiting-for-Wi-Fi updates, even ones that arrive before the user
                                // answers, never show the dialog again.
                                if (!splashScreen.cellularConfirmationShown) {
                                    AssetPackManager assetPackManager = splashScreen.assetPackManager;
                                    com.google.android.gms.tasks.Task<Integer> completeSplash = assetPackManager.showCellularDataConfirmation(splashScreen);
                                    ScreenActionHandler handler = new ScreenActionHandler(16, splashScreen);
                                    // Passing the screen as the activity ties this success
                                    // listener to the screen's lifecycle, as the Play services
                                    // Task API does for activity-scoped listeners.
                                    completeSplash.addOnSuccessListener(splashScreen, handler);
                                    splashScreen.cellularConfirmationShown = true;
                                }
                            }
                            return;
                        }
                        // Failure only logs the numeric code; the message and progress views keep
                        // their last state.
                        Log.e(splashScreen.logTag, String.valueOf(assetPackState.errorCode()));
                        return;
                    }
                    splashScreen.onAssetsReady();
                    return;
                }
                ((Typewriter) splashScreen.findViewById(R.id.tvDownloadingResources)).setText(splashScreen.getString(R.string.transferring_assets_please_wait));
                ((Typewriter) splashScreen.findViewById(R.id.tvDownloadingResources)).setVisibility(0);
                ((TextView) splashScreen.findViewById(R.id.tvPercentage)).setVisibility(8);
                ((ProgressBar) splashScreen.findViewById(R.id.progressIndicator)).setVisibility(8);
                Log.i(splashScreen.logTag, "TRANSFERRING assets");
                return;
            }
            // The bar takes raw byte counts, cast to int, as progress and max, while the label
            // shows the percentage to one decimal.
            long bytesDownloaded = assetPackState.bytesDownloaded();
            long totalBytes = assetPackState.totalBytesToDownload();
            // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25.0, shown as "25.0%" and
            // logged as "PercentDone=25.0".
            double percent = (((double) bytesDownloaded) * 100.0d) / ((double) totalBytes);
            ((TextView) splashScreen.findViewById(R.id.tvPercentage)).setVisibility(0);
            ((Typewriter) splashScreen.findViewById(R.id.tvDownloadingResources)).setText(splashScreen.getString(R.string.str_downloading_resources));
            ((Typewriter) splashScreen.findViewById(R.id.tvDownloadingResources)).setVisibility(0);
            ((ProgressBar) splashScreen.findViewById(R.id.progressIndicator)).setVisibility(0);
            ((ProgressBar) splashScreen.findViewById(R.id.progressIndicator)).setProgress((int) bytesDownloaded);
            ((ProgressBar) splashScreen.findViewById(R.id.progressIndicator)).setMax((int) totalBytes);
            ((TextView) splashScreen.findViewById(R.id.tvPercentage)).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)) + "%");
            String logTag = splashScreen.logTag;
            StringBuilder builder = new StringBuilder("PercentDone=");
            builder.append(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)));
            Log.i(logTag, builder.toString());
            return;
        }
        ((Typewriter) splashScreen.findViewById(R.id.tvDownloadingResources)).setText(splashScreen.getString(R.string.str_waiting_for_download));
        ((Typewriter) splashScreen.findViewById(R.id.tvDownloadingResources)).setVisibility(0);
        // Pending swaps only the message text and leaves the percentage and progress bar as they
        // were.
        Log.i(splashScreen.logTag, "Pending");
    }
}
