package app.splash;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;
import com.eltefen.english.translate.language.translator.meaning.utils.Typewriter;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Arrays;

import app.handlers.ScreenActionHandler;

/**
 * Maps each asset pack state update to the splash screen's download UI, or to finishing the splash
 * once the pack is ready.
 */
public final class AssetPackStateListener implements sb.a_2 {
    public final SplashScreen screen;

    public AssetPackStateListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // sb.a_2
    public final void a(Object obj) {
        SplashScreen splashScreen = this.screen;
        AssetPackState assetPackState = (AssetPackState) obj;
        int flag = SplashScreen.DEFAULT_FLAG;
        // Handled status codes: 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 7
        // waiting for Wi-Fi; any other value is ignored.
        int status = assetPackState.d();
        if (status != 1) {
            if (status != 2) {
                if (status != 3) {
                    if (status != 4) {
                        if (status != 5) {
                            if (status == 7) {
                                // The flag guarantees the cellular confirmation dialog is
                                // requested only once per screen even if status 7 is reported
                                // again.
                                if (!splashScreen.cellularConfirmationShown) {
                                    ob.c_2 assetPackManager = splashScreen.assetPackManager;
                                    vb.m_2 completeSplash = assetPackManager.d(splashScreen);
                                    ScreenActionHandler handler = new ScreenActionHandler(16, splashScreen);
                                    a9.t_2 taskExecutor = vb.e_2.a;
                                    completeSplash.b.a(new vb.h_2(taskExecutor, handler));
                                    // The flag is set right after the request rather than in its
                                    // callback, so a repeated status 7 cannot open a second
                                    // dialog.
                                    completeSplash.c();
                                    splashScreen.cellularConfirmationShown = true;
                                }
                            }
                            return;
                        }
                        // On failure only the error code is logged; the splash stays where it is.
                        Log.e(splashScreen.tag, String.valueOf(assetPackState.b()));
                        return;
                    }
                    splashScreen.onAssetsReady();
                    return;
                }
                ((Typewriter) splashScreen.findCachedViewById(R.id_2.tvDownloadingResources)).setText(splashScreen.getString(R.string.transferring_assets_please_wait));
                ((Typewriter) splashScreen.findCachedViewById(R.id_2.tvDownloadingResources)).setVisibility(0);
                ((TextView) splashScreen.findCachedViewById(R.id_2.tvPercentage)).setVisibility(8);
                ((ProgressBar) splashScreen.findCachedViewById(R.id_2.progressIndicator)).setVisibility(8);
                Log.i(splashScreen.tag, "TRANSFERRING assets");
                return;
            }
            long bytesDownloaded = assetPackState.a();
            long totalBytes = assetPackState.e();
            // With totalBytes 0 this yields NaN or Infinity instead of throwing; e.g. 512 of 2048
            // bytes gives 25.0.
            double percent = (((double) bytesDownloaded) * 100.0d) / ((double) totalBytes);
            ((TextView) splashScreen.findCachedViewById(R.id_2.tvPercentage)).setVisibility(0);
            ((Typewriter) splashScreen.findCachedViewById(R.id_2.tvDownloadingResources)).setText(splashScreen.getString(R.string.str_downloading_resources));
            ((Typewriter) splashScreen.findCachedViewById(R.id_2.tvDownloadingResources)).setVisibility(0);
            ((ProgressBar) splashScreen.findCachedViewById(R.id_2.progressIndicator)).setVisibility(0);
            ((ProgressBar) splashScreen.findCachedViewById(R.id_2.progressIndicator)).setProgress((int) bytesDownloaded);
            ((ProgressBar) splashScreen.findCachedViewById(R.id_2.progressIndicator)).setMax((int) totalBytes);
            ((TextView) splashScreen.findCachedViewById(R.id_2.tvPercentage)).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)) + "%");
            String logTag = splashScreen.tag;
            StringBuilder builder = android.support.v4.media.a_2.o("PercentDone=");
            builder.append(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)));
            Log.i(logTag, builder.toString());
            return;
        }
        ((Typewriter) splashScreen.findCachedViewById(R.id_2.tvDownloadingResources)).setText(splashScreen.getString(R.string.str_waiting_for_download));
        ((Typewriter) splashScreen.findCachedViewById(R.id_2.tvDownloadingResources)).setVisibility(0);
        Log.i(splashScreen.tag, "Pending");
    }
}
