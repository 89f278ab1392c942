/*
 * Runnable bound to a ViewImageFragment whose integer kind selects one of two jobs on the
 * fragment's root view. Kind 0 wires the screen's click handlers and turns off crop debug drawing,
 * while any other kind refreshes the crop view. TranslatorClickListener builds a kind-1 instance
 * and hands it to AdUtils.postOnView, and kind 0 in turn attaches TranslatorClickListener
 * instances, so the two classes feed each other. Every branch reads root first and throws
 * UninitializedPropertyAccessException naming root if it is still null.
 */
package app.camera.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;

import clipboard.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class CropSetupRunnable implements Runnable {

    /**
     * Fragment whose inflated views are looked up and configured; set once in the constructor.
     */
    public final ViewImageFragment owner;
    /**
     * Picks the branch in run: 0 wires listeners, and any other value only refreshes the crop
     * view.
     */
    public final int kind;

    public CropSetupRunnable(ViewImageFragment viewImageFragment, int kind) {
        this.kind = kind;
        this.owner = viewImageFragment;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0:
                ViewImageFragment viewImageFragment = this.owner;
                Intrinsics.checkNotNullParameter(viewImageFragment, "this$0");
                View view = viewImageFragment.root;
                // root is re-read before each lookup, and a null at any step throws, so the
                // fragment must have inflated its view before this runs.
                if (view != null) {
                    ((TextView) view.findViewById(R.id.translate_button)).setOnClickListener(new TranslatorClickListener(viewImageFragment, 1));
                    View view2 = viewImageFragment.root;
                    if (view2 != null) {
                        ((ConstraintLayout) view2.findViewById(R.id.popupParent)).setOnClickListener(new ClickHandler(3, viewImageFragment));
                        View view3 = viewImageFragment.root;
                        if (view3 != null) {
                            ((TextView) view3.findViewById(R.id.edit_button)).setOnClickListener(new CopyOrCloseListener(viewImageFragment, 1));
                            View view4 = viewImageFragment.root;
                            if (view4 != null) {
                                ((LinearLayout) view4.findViewById(R.id.disableLanguageLayout)).setOnClickListener(new TranslatorClickListener(viewImageFragment, 2));
                                View view5 = viewImageFragment.root;
                                if (view5 != null) {
                                    ((CropImageView) view5.findViewById(R.id.baseImageViewCustom)).setDebug(false);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("root");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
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
                ViewImageFragment viewImageFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(viewImageFragment2, "this$0");
                View view6 = viewImageFragment2.root;
                if (view6 != null) {
                    CropImageView cropImageView = (CropImageView) view6.findViewById(R.id.baseImageViewCustom);
                    // findViewById returns null when the id is not in the hierarchy, and then the
                    // refresh is skipped silently instead of throwing as the null-root case does.
                    if (cropImageView != null) {
                        CropImageView.refresh(cropImageView);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
        }
    }
}
