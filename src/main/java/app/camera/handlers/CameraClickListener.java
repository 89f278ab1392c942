/*
 * Handles two kinds of click on the camera screen, chosen by the action code passed to the
 * constructor. Action 0 takes a photo. It disables the gallery thumbnail and the capture button
 * and swaps the capture button for its placeholder. It then has CameraX write a JPEG, named from
 * the current time, into the fragment's output directory on the fragment's camera executor, and
 * schedules follow-up runnables on the main thread. Any other code shows a loaded interstitial ad
 * when the network is up, then closes the camera. All state used here lives on the fragment: both
 * view bindings, the capture use case, the executor and the output directory.
 */
package app.camera.handlers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.core.ImageCapture;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.gallery2.CameraLayoutBinding;

import bindings.LayoutBinding;

import app.nav.AdUtils;

import app.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves both the capture button and the close icon, branching on action.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final /* synthetic */ CameraFragmentX fragment;
    /**
     * 0 selects the capture path; every other value selects the close path. CameraSetupRunnable2
     * attaches code 0 to the capture button and code 1 to the close icon.
     */
    public final /* synthetic */ int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CameraFragmentX cameraFragmentX = fragment;
                int i = CameraFragmentX.CLASS_INIT;
                // Fails fast with a null-parameter error before any view is touched.
                Intrinsics.checkNotNullParameter(cameraFragmentX, "this$0");
                CameraLayoutBinding cameraLayoutBinding = cameraFragmentX.cameraBinding;
                // Disabling both controls blocks a second tap while a capture is in flight;
                // CameraSetupRunnable2 action 1, posted below, enables them again.
                ImageView imageView = cameraLayoutBinding != null ? cameraLayoutBinding.galleryImage : null;
                if (imageView != null) {
                    imageView.setEnabled(false);
                }
                CameraLayoutBinding cameraLayoutBinding2 = cameraFragmentX.cameraBinding;
                ImageButton imageButton = cameraLayoutBinding2 != null ? cameraLayoutBinding2.captureButton : null;
                if (imageButton != null) {
                    imageButton.setEnabled(false);
                }
                CameraLayoutBinding cameraLayoutBinding3 = cameraFragmentX.cameraBinding;
                ImageButton imageButton2 = cameraLayoutBinding3 != null ? cameraLayoutBinding3.captureButton : null;
                if (imageButton2 != null) {
                    // 4 is View.INVISIBLE, so the button keeps its layout space while the
                    // placeholder is made visible (0 is View.VISIBLE) in the same spot.
                    imageButton2.setVisibility(4);
                }
                CameraLayoutBinding cameraLayoutBinding4 = cameraFragmentX.cameraBinding;
                View view2 = cameraLayoutBinding4 != null ? cameraLayoutBinding4.captureButtonTemp : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                // With no capture use case yet, nothing is written, but the one-second re-enable
                // below is still scheduled so the controls do not stay disabled.
                ImageCapture imageCapture = cameraFragmentX.imageCapture;
                if (imageCapture != null) {
                    File outputDirectory = cameraFragmentX.outputDirectory;
                    // A missing output directory raises an uninitialized-property error rather
                    // than saving somewhere else.
                    if (outputDirectory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    Locale US = Locale.US;
                    // The pattern keeps milliseconds, so two captures in the same second still get
                    // different file names; Locale.US keeps the digits in ASCII whatever the
                    // device language.
                    String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", US).format(Long.valueOf(System.currentTimeMillis()));
                    File file = new File(outputDirectory, format.concat(".jpg"));
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
                    ExecutorService executorService = cameraFragmentX.cameraExecutor;
                    // Without an executor the capture is skipped. PhotoSaveCallback receives the
                    // target file and the fragment so it can act on the saved result.
                    if (executorService != null) {
                        imageCapture.takePicture(outputFileOptions, executorService, new PhotoSaveCallback(file, cameraFragmentX));
                    }
                    LayoutBinding layoutBinding = cameraFragmentX.binding;
                    if (layoutBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) layoutBinding.rootView;
                        if (constraintLayout != null) {
                            // Posted on the root layout, so it runs on the UI thread about 100 ms
                            // after the capture request.
                            constraintLayout.postDelayed(new CameraSetupRunnable(cameraFragmentX, 1), 100L);
                        }
                    }
                }
                // Looper.myLooper() is non-null only on a looper thread such as the main thread;
                // checkNotNull throws otherwise. After 1000 ms the controls are enabled again.
                Looper myLooper = Looper.myLooper();
                Intrinsics.checkNotNull(myLooper);
                new Handler(myLooper).postDelayed(new CameraSetupRunnable2(cameraFragmentX, 1), 1000L);
                return;
            default:
                CameraFragmentX cameraFragmentX2 = fragment;
                int i2 = CameraFragmentX.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cameraFragmentX2, "this$0");
                // The ad is shown only when the device is online and the repository holds an ad;
                // the ad is read again before use.
                if (AdUtils.isNetworkConnected(cameraFragmentX2.requireActivity()) && cameraFragmentX2.getViewModel().getRepository().interstitialAd != null) {
                    InterstitialAd interstitialAd = cameraFragmentX2.getViewModel().getRepository().interstitialAd;
                    if (interstitialAd != null) {
                        InterstitialAd.showInterstitial$default(interstitialAd, cameraFragmentX2.requireActivity(), false, cameraFragmentX2.getViewModel(), null, NoOpBooleanLambda.INSTANCE, 24);
                    }
                }
                // The camera closes whether or not an ad was shown.
                cameraFragmentX2.closeCamera();
                return;
        }
    }

    public /* synthetic */ CameraClickListener(CameraFragmentX cameraFragmentX, int i) {
        this.action = i;
        this.fragment = cameraFragmentX;
    }
}
