/*
 * Click listener for a ViewImageFragment whose kind picks one of three actions; CropSetupRunnable
 * attaches kind 1 to the translate button and kind 2 to disableLanguageLayout. Kind 0 clears
 * CameraActivity.isForeground and passes a refresh CropSetupRunnable to AdUtils.postOnView along
 * with the root view. Kind 1 starts a translation by resetting the fragment's text and lists,
 * disabling the crop view, hiding the translate button, showing disableLanguageLayout and
 * launching ViewImageCoroutine on the main dispatcher. Any other kind shows a short
 * scanning-in-progress toast.
 */
package app.camera.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import kotlinx.coroutines.CoroutineScopeKt;
import app.nav.AdUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class TranslatorClickListener implements View.OnClickListener {

    public final int kind;

    public final ViewImageFragment owner;

    public TranslatorClickListener(ViewImageFragment viewImageFragment, int i) {
        this.kind = i;
        this.owner = viewImageFragment;
    }

    @Override
    public void onClick(View view) {
        switch(this.kind) {
            case 0:
                ViewImageFragment viewImageFragment = this.owner;
                Intrinsics.checkNotNullParameter(viewImageFragment, "this$0");
                CameraActivity.isForeground = false;
                Context context = viewImageFragment.getContext();
                // A detached fragment has no context, and then the click is ignored.
                if (context != null) {
                    AdUtils cameraHelper = viewImageFragment.getCameraHelper();
                    View view2 = viewImageFragment.root;
                    if (view2 != null) {
                        // Kind 1 makes run refresh the crop view instead of wiring listeners.
                        CropSetupRunnable cropSetupRunnable = new CropSetupRunnable(viewImageFragment, 1);
                        cameraHelper.getClass();
                        AdUtils.postOnView(view2, cropSetupRunnable, context);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                return;

            case 1:
                ViewImageFragment viewImageFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(viewImageFragment2, "this$0");
                // These static values are reset before each translation, with isForeground set
                // true, the opposite of kind 0.
                AdUtils.retryCount = 2;
                CameraActivity.isForeground = true;
                // Earlier results are cleared so the coroutine starts from empty state.
                viewImageFragment2.lastText = "";
                viewImageFragment2.recentPaths.clear();
                viewImageFragment2.translationModels.clear();

                try {
                    // A failure here is only printed, and the rest of the setup still runs.
                    viewImageFragment2.syncAnimationToCrop();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                View view3 = viewImageFragment2.root;
                if (view3 != null) {
                    ((TextView) view3.findViewById(R.id.translate_button)).setVisibility(8);
                    View view4 = viewImageFragment2.root;
                    if (view4 != null) {
                        ((CropImageView) view4.findViewById(R.id.baseImageViewCustom)).setEnabled(false);
                        View view5 = viewImageFragment2.root;
                        if (view5 != null) {
                            ((LinearLayout) view5.findViewById(R.id.disableLanguageLayout)).setVisibility(0);
                            // Launched in a new scope on the main dispatcher with default start,
                            // so it runs on the UI thread and is not tied to the fragment's
                            // lifecycle.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewImageCoroutine(viewImageFragment2, null));
                            // break leaves the switch and ends onClick.
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;

            default:
                ViewImageFragment viewImageFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(viewImageFragment3, "this$0");
                androidx.fragment.app.FragmentActivity activity = viewImageFragment3.requireActivity();
                String message = viewImageFragment3.getString(R.string.str_scanning_in_progress);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.str_scanning_in_progress)");
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, message, 0).show();
                return;
        }
    }
}
