/*
 * Runs one of two camera-screen setup steps for a CameraFragmentX, chosen by the mode given at
 * construction. Mode 0 gives the fragment a new single-thread executor and chooses the directory
 * it writes to. It then queues CameraSetupRunnable2 on the preview view. Any other mode covers the
 * root layout with an opaque white foreground and hands off to CameraEnableRunnable 50 ms later.
 * Both paths work only through the fragment's fields, and each step is skipped when its binding or
 * view is null.
 */
package app.camera.handlers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;
import com.eltefen.english.translate.language.translator.meaning.R;

import java.io.File;
import bindings.LayoutBinding;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSetupRunnable implements Runnable {
    public final CameraFragmentX fragment;
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int mode;

    public CameraSetupRunnable(CameraFragmentX cameraFragmentX, int i) {
        this.mode = i;
        this.fragment = cameraFragmentX;
    }

    @Override
    public final void run() {
        ConstraintLayout rootLayout = null;
        File file = null;
        switch (this.mode) {
            case 0: {
                CameraFragmentX cameraFragment = this.fragment;
                int index = CameraFragmentX.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                // Each run of mode 0 stores a fresh single-thread executor on the fragment,
                // replacing any executor it already held.
                cameraFragment.cameraExecutor = Executors.newSingleThreadExecutor();
                ArrayList<GalleryModel> galleryItems = CameraActivity.galleryItems;
                Context context = cameraFragment.requireContext();
                // app folder on the first external media dir, else the internal files dir
                try {
                    Context appContext = context.getApplicationContext();

                    File[] externalMediaDirs = context.getExternalMediaDirs();
                    Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "context.externalMediaDirs");

                    File mediaDir;
                    // An empty array means no external media volume is reported, so mediaDir stays
                    // null and the folder falls back to internal storage below.
                    if ((externalMediaDirs.length == 0 ? 1 : 0) != 0) {
                        mediaDir = null;
                    } else {
                        mediaDir = externalMediaDirs[0];
                    }

                    File appDir;
                    if (mediaDir != null) {
                        appDir = new File(mediaDir, appContext.getResources().getString(R.string.app_name));
                        // The boolean from mkdirs is ignored; the exists check below decides
                        // whether the folder is usable, so a failed create also falls back to
                        // getFilesDir.
                        appDir.mkdirs();
                    } else {
                        appDir = null;
                    }

                    if (appDir != null && appDir.exists()) {
                        file = appDir;
                    } else {
                        file = appContext.getFilesDir();
                    }
                } catch (Exception e) {
                    // Any failure while resolving the directory leaves file null, so
                    // outputDirectory keeps whatever value it had before.
                    file = null;
                }

                if (file != null) {
                    cameraFragment.outputDirectory = file;
                }

                LayoutBinding previewBinding = cameraFragment.binding;
                if (previewBinding != null) {
                    View previewView = (PreviewView) previewBinding.previewView;
                    if (previewView != null) {
                        // Posting puts CameraSetupRunnable2 on the UI thread's message queue
                        // instead of running it inline from this runnable.
                        previewView.post(new CameraSetupRunnable2(cameraFragment, 0));
                    }

                }
                return;
            }

            default: {
                CameraFragmentX camFrag = this.fragment;
                int index = CameraFragmentX.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(camFrag, "this$0");
                LayoutBinding binding = camFrag.binding;
                if (binding != null) {
                    rootLayout = (ConstraintLayout) binding.rootView;
                }

                if (rootLayout != null) {
                    // ColorDrawable(-1) is opaque white, since every ARGB byte of -1 is 0xFF, and
                    // a foreground is drawn over all child views.
                    rootLayout.setForeground(new ColorDrawable(-1));
                }
                LayoutBinding delayedBinding = camFrag.binding;
                if (delayedBinding != null) {
                    View root = (ConstraintLayout) delayedBinding.rootView;
                    if (root != null) {
                        // The 50 ms delay lets the white foreground reach the screen before
                        // CameraEnableRunnable runs with argument 1.
                        root.postDelayed(new CameraEnableRunnable(camFrag, 1), 50L);
                    }
                }
                return;
            }
        }
    }
}
