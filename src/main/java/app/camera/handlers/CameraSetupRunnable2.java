/*
 * Action 0 rebuilds the camera overlay. It removes the old overlay from the fragment's root
 * ConstraintLayout, inflates a new one and binds each required child by id. It stores the new
 * binding on the fragment, starts two coroutines, and attaches the click listeners and a LiveData
 * observer. It then asks CameraX for the process camera provider and continues in a
 * ListenerRunnable on the main thread. Any other action code re-enables the capture button and
 * gallery thumbnail, which CameraClickListener schedules one second after a capture. The shared
 * state is the fragment's binding, cameraBinding and view model, and cameraBinding must be
 * assigned before any listener is wired.
 */
package app.camera.handlers;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;
import com.makeramen.roundedimageview.RoundedImageView;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.BuildersKt;

import app.gallery2.CameraLayoutBinding;

import clipboard.ClickHandler;

import clipboard.ObserverDispatcher;

import kotlin.coroutines.Continuation;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import bindings.LayoutBinding;

import runnables.ListenerRunnable;

/**
 * This runnable is posted to rebuild or unlock the camera UI, with action choosing the job.
 */
public final class CameraSetupRunnable2 implements Runnable {
    public final /* synthetic */ CameraFragmentX fragment;
    public final /* synthetic */ int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                CameraFragmentX fragment = this.fragment;
                int i = CameraFragmentX.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreviewView previewView;
                Display display;
                Integer displayId;
                LayoutBinding layoutBinding = fragment.binding;
                // getDisplay returns null while the preview view is not attached, so displayId
                // becomes null and checkNotNull throws before any view is changed. A missing
                // binding or preview view has the same effect.
                if (layoutBinding == null || (previewView = (PreviewView) layoutBinding.previewView) == null || (display = previewView.getDisplay()) == null) {
                    displayId = null;
                } else {
                    displayId = Integer.valueOf(display.getDisplayId());
                }
                Intrinsics.checkNotNull(displayId);
                int displayIdValue = displayId.intValue();
                // The previous overlay is removed first so that repeated runs do not stack several
                // copies of the camera controls in the root layout.
                CameraLayoutBinding cameraLayoutBinding = fragment.cameraBinding;
                if (cameraLayoutBinding != null) {
                    FrameLayout frameLayout = cameraLayoutBinding.rootView;
                    if (frameLayout != null) {
                        LayoutBinding layoutBinding2 = fragment.binding;
                        if (layoutBinding2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) layoutBinding2.rootView;
                            if (constraintLayout != null) {
                                constraintLayout.removeView(frameLayout);
                            }
                        }
                    }
                }

                LayoutInflater layoutInflater = LayoutInflater.from(fragment.requireContext());
                LayoutBinding layoutBinding3 = fragment.binding;
                ConstraintLayout parent = layoutBinding3 != null ? (ConstraintLayout) layoutBinding3.rootView : null;
                // Inflating with attachToRoot false only borrows the parent's layout params; the
                // next line attaches the view explicitly.
                View inflate = layoutInflater.inflate(R.layout.fragment_camerax, parent, false);
                parent.addView(inflate);
                // viewId always holds the id currently being looked up, so when a lookup fails the
                // exception names the first missing child. For example, if flashToggle is absent,
                // the chain falls through with viewId equal to R.id.flashToggle.
                int viewId = R.id.camera_container;
                // camera_container is only checked for presence and is not kept. The same holds
                // for lang1Parent, lang2Parent, overlay and select_language_layout further down.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.camera_container)) != null) {
                    viewId = R.id.capture_button;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.capture_button);
                    if (imageButton != null) {
                        viewId = R.id.capture_button_temp;
                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.capture_button_temp);
                        if (imageButton2 != null) {
                            viewId = R.id.closeImg;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeImg);
                            if (imageView != null) {
                                viewId = R.id.flashToggle;
                                ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(inflate, R.id.flashToggle);
                                if (toggleButton != null) {
                                    viewId = R.id.fromLangLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.fromLangLayout);
                                    if (linearLayout != null) {
                                        viewId = R.id.galleryImage;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.galleryImage);
                                        if (imageView2 != null) {
                                            viewId = R.id.lang1;
                                            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.lang1);
                                            if (roundedImageView != null) {
                                                viewId = R.id.lang1Parent;
                                                RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.lang1Parent);
                                                if (roundedImageView2 != null) {
                                                    viewId = R.id.lang2;
                                                    RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.lang2);
                                                    if (roundedImageView3 != null) {
                                                        viewId = R.id.lang2Parent;
                                                        RoundedImageView roundedImageView4 = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.lang2Parent);
                                                        if (roundedImageView4 != null) {
                                                            viewId = R.id.overlay;
                                                            View overlay = ViewBindings.findChildViewById(inflate, R.id.overlay);
                                                            if (overlay != null) {
                                                                viewId = R.id.select_language_layout;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.select_language_layout);
                                                                if (linearLayout2 != null) {
                                                                    viewId = R.id.swapButton;
                                                                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.swapButton);
                                                                    if (imageButton3 != null) {
                                                                        viewId = R.id.toLangLayout;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toLangLayout);
                                                                        if (linearLayout3 != null) {
                                                                            viewId = R.id.tvLang1;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLang1);
                                                                            if (textView != null) {
                                                                                viewId = R.id.tvLang2;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLang2);
                                                                                if (textView2 != null) {
                                                                                    // The inflated root is cast to FrameLayout, and the
                                                                                    // argument order must match CameraLayoutBinding's
                                                                                    // constructor. The binding is assigned before
                                                                                    // anything else below because every listener step
                                                                                    // reads fragment.cameraBinding.
                                                                                    fragment.cameraBinding = new CameraLayoutBinding((FrameLayout) inflate, imageButton, imageButton2, imageView, toggleButton, linearLayout, imageView2, roundedImageView, roundedImageView3, imageButton3, linearLayout3, textView, textView2);

                                                                                    // Launching in the fragment's lifecycle scope
                                                                                    // cancels the coroutine when that lifecycle is
                                                                                    // destroyed. The try block only catches errors
                                                                                    // raised while launching; failures inside the
                                                                                    // running coroutine are not caught here.
                                                                                    try {
                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PreSelectedLanguageCoroutineKt.setPreSelectedLanguage(fragment, (Continuation) continuation));
                                                                                    } catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                    }

                                                                                    // This coroutine runs on Dispatchers.getIO(), not the
                                                                                    // default dispatcher used above.
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCameraUiSuspend(null));

                                                                                    CameraLayoutBinding cameraLayoutBinding2 = fragment.cameraBinding;
                                                                                    ImageButton imageButton4 = cameraLayoutBinding2 != null ? cameraLayoutBinding2.captureButton : null;
                                                                                    if (imageButton4 != null) {
                                                                                        // The capture button gets CameraClickListener code
                                                                                        // 0, the photo-capture path.
                                                                                        imageButton4.setOnClickListener(new CameraClickListener(fragment, 0));
                                                                                    }

                                                                                    CameraLayoutBinding cameraLayoutBinding4 = fragment.cameraBinding;
                                                                                    ImageView imageView4 = cameraLayoutBinding4 != null ? cameraLayoutBinding4.galleryImage : null;
                                                                                    if (imageView4 != null) {
                                                                                        // The gallery thumbnail's behaviour comes from
                                                                                        // ClickHandler with code 1.
                                                                                        imageView4.setOnClickListener(new ClickHandler(1, fragment));
                                                                                    }

                                                                                    CameraLayoutBinding cameraLayoutBinding6 = fragment.cameraBinding;
                                                                                    ToggleButton toggleButton2 = cameraLayoutBinding6 != null ? cameraLayoutBinding6.flashToggle : null;
                                                                                    if (toggleButton2 != null) {
                                                                                        // The flash toggle's behaviour comes from
                                                                                        // ClickListener with code 0.
                                                                                        toggleButton2.setOnClickListener(new ClickListener(0, fragment));
                                                                                    }

                                                                                    CameraLayoutBinding cameraLayoutBinding8 = fragment.cameraBinding;
                                                                                    ImageView imageView5 = cameraLayoutBinding8 != null ? cameraLayoutBinding8.closeImg : null;
                                                                                    if (imageView5 != null) {
                                                                                        // The close icon gets the non-zero path: an optional
                                                                                        // interstitial ad, then closeCamera.
                                                                                        imageView5.setOnClickListener(new CameraClickListener(fragment, 1));
                                                                                    }

                                                                                    // The observer is bound to the view lifecycle owner,
                                                                                    // so it stops receiving updates once the fragment's
                                                                                    // view is destroyed.
                                                                                    fragment.getViewModel().liveData.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(2, fragment));

                                                                                    CameraLayoutBinding cameraLayoutBinding9 = fragment.cameraBinding;
                                                                                    LinearLayout toLangLayout = cameraLayoutBinding9 != null ? cameraLayoutBinding9.toLangLayout : null;
                                                                                    if (toLangLayout != null) {
                                                                                        // The fragment itself is the listener for both
                                                                                        // language layouts and the swap button, so its
                                                                                        // onClick has to tell them apart by the clicked
                                                                                        // view.
                                                                                        toLangLayout.setOnClickListener(fragment);
                                                                                    }

                                                                                    CameraLayoutBinding cameraLayoutBinding10 = fragment.cameraBinding;
                                                                                    LinearLayout fromLangLayout = cameraLayoutBinding10 != null ? cameraLayoutBinding10.fromLangLayout : null;
                                                                                    if (fromLangLayout != null) {
                                                                                        fromLangLayout.setOnClickListener(fragment);
                                                                                    }

                                                                                    CameraLayoutBinding cameraLayoutBinding11 = fragment.cameraBinding;
                                                                                    ImageButton swapButton = cameraLayoutBinding11 != null ? cameraLayoutBinding11.swapButton : null;
                                                                                    if (swapButton != null) {
                                                                                        swapButton.setOnClickListener(fragment);
                                                                                    }

                                                                                    Context context = fragment.requireContext();
                                                                                    // Start camera initialization only once; later calls reuse the pending future.
                                                                                    ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(context);
                                                                                    // ListenerRunnable with code 10 gets the future and
                                                                                    // runs on the main executor once the provider is
                                                                                    // ready, so camera setup continues on the main
                                                                                    // thread.
                                                                                    providerFuture.addListener(new ListenerRunnable(fragment, 10, providerFuture), ContextCompat.getMainExecutor(fragment.requireContext()));
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null; getResourceName turns the id
                // saved in viewId into a readable resource name for the message.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                CameraFragmentX fragment2 = this.fragment;
                int i2 = CameraFragmentX.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // This runs one second after a capture so the user can tap capture or gallery
                // again.
                CameraLayoutBinding cameraLayoutBinding12 = fragment2.cameraBinding;
                ImageButton imageButton6 = (cameraLayoutBinding12 != null ? cameraLayoutBinding12.captureButton : null);
                if (imageButton6 != null) {
                    imageButton6.setEnabled(true);
                }
                CameraLayoutBinding cameraLayoutBinding13 = fragment2.cameraBinding;
                ImageView imageView6 = cameraLayoutBinding13 != null ? cameraLayoutBinding13.galleryImage : null;
                if (imageView6 != null) {
                    imageView6.setEnabled(true);
                    return;
                }
                return;
        }
    }

    public /* synthetic */ CameraSetupRunnable2(CameraFragmentX cameraFragmentX, int i) {
        this.action = i;
        this.fragment = cameraFragmentX;
    }
}
