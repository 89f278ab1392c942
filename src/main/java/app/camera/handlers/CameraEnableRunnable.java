/*
 * Holds deferred UI restores for the camera fragment, run later from a handler or a view post.
 * Action 0 re-enables the gallery thumbnail and the capture button. Any other code clears the
 * foreground drawable on the fragment's root layout. Each step reads the bindings again and skips
 * quietly when a binding or view is gone, so a run that arrives after the view is torn down
 * changes nothing.
 */
package app.camera.handlers;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;

import app.gallery2.CameraLayoutBinding;

import bindings.LayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CameraEnableRunnable implements Runnable {
    public final /* synthetic */ CameraFragmentX fragment;
    public final /* synthetic */ int action;

    @Override
    public final void run() {
        // 0 means re-enable the controls; any other value clears the root foreground.
        switch (action) {
            case 0:
                CameraFragmentX cameraFragmentX = fragment;
                int i = CameraFragmentX.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cameraFragmentX, "this$0");
                // This has the same effect as CameraSetupRunnable2 action 1, with the two views
                // enabled in the opposite order.
                CameraLayoutBinding cameraLayoutBinding = cameraFragmentX.cameraBinding;
                ImageView imageView = cameraLayoutBinding != null ? cameraLayoutBinding.galleryImage : null;
                if (imageView != null) {
                    imageView.setEnabled(true);
                }
                CameraLayoutBinding cameraLayoutBinding2 = cameraFragmentX.cameraBinding;
                ImageButton imageButton = cameraLayoutBinding2 != null ? cameraLayoutBinding2.captureButton : null;
                if (imageButton != null) {
                    imageButton.setEnabled(true);
                    return;
                }
                return;
            default:
                CameraFragmentX cameraFragmentX2 = fragment;
                int i2 = CameraFragmentX.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cameraFragmentX2, "this$0");
                LayoutBinding layoutBinding = cameraFragmentX2.binding;
                ConstraintLayout constraintLayout = layoutBinding != null ? (ConstraintLayout) layoutBinding.rootView : null;
                if (constraintLayout != null) {
                    // Passing null to setForeground removes whatever drawable was overlaid on the
                    // root layout.
                    constraintLayout.setForeground(null);
                    return;
                }
                return;
        }
    }

    public /* synthetic */ CameraEnableRunnable(CameraFragmentX cameraFragmentX, int i) {
        this.action = i;
        this.fragment = cameraFragmentX;
    }
}
