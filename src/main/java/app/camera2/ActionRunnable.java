/*
 * Wraps a deferred UI action as a Runnable: the kind chosen at construction selects a branch in
 * run(), and the three untyped slots must hold the types that branch casts them to, or run()
 * throws ClassCastException. Kind 6 hands a bitmap to an optional callback and then redraws a crop
 * view if its redraw flag is set. Every other kind re-enables an optional view and removes, from
 * the fragment's query layout, children whose tag equals the word's value.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import app.callbacks.BitmapCallback;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;


public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public ActionRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Any kind other than 6 falls through to the default branch (kind 7).
        switch (kind) {
            case 6: {
                BitmapCallback callback = (BitmapCallback) this.target;
                Bitmap bitmap = (Bitmap) this.arg1;
                CropImageView cropView = (CropImageView) this.arg2;
                // Throws before the callback runs if no crop view was supplied, so a null arg2
                // never reaches the shouldRedraw read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropView, "this$0");
                if (callback != null) {
                    callback.onBitmapReady(bitmap);
                }
                if (cropView.shouldRedraw) {
                    cropView.invalidate();
                }
                return;
            }
            default: {//case 7
                View view = (View) this.target;
                HomeFragment fragment = (HomeFragment) this.arg1;
                AllWordContent word = (AllWordContent) this.arg2;
                // Both null checks run before the view is re-enabled, so a missing fragment or
                // word leaves the view disabled.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(word, "$word");
                if (view != null) {
                    view.setEnabled(true);
                }

                int i = 0;
                // Looked up through the fragment's view cache; the following check throws if the
                // layout is not present, for example when the view is not inflated.
                LinearLayout flexLayout = (LinearLayout) fragment.findCachedViewById(R.id.flexLayoutQuery);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flexLayout, "flexLayoutQuery");
                while (i < flexLayout.getChildCount()) {
                    int next = i + 1;
                    View childAt = flexLayout.getChildAt(i);
                    if (childAt != null) {
                        // areEqual tolerates a null tag, so untagged children are simply kept.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(childAt.getTag(), word.getWord_value())) {
                            ((LinearLayout) fragment.findCachedViewById(R.id.flexLayoutQuery)).removeView(childAt);
                        }
                        i = next;
                    }else{
                        // getChildAt returns null for an index outside the child range, which this
                        // reports as IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                }
                return;
            }
        }
    }
}
