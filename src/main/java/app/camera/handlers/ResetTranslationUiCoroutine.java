/*
 * Coroutine body that puts ViewImageFragment's translation screen back into its idle state. It
 * hides and stops the loading animation, shows the translate button, re-enables the crop image
 * view, and hides the language-disable layout and the edit button. The coroutine builder creates
 * it as a two-argument suspend lambda through create and invoke. The body never suspends, so it
 * runs to completion in one pass and reads fragment.root again before each view step.
 */
package app.camera.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * This is coroutine debug metadata; l is empty because the body has no suspension points.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2$1$1", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetTranslationUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ViewImageFragment fragment;

    // Arity 2 matches the (scope, continuation) shape of Function2.
    public ResetTranslationUiCoroutine(ViewImageFragment viewImageFragment, Continuation<? super ResetTranslationUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = viewImageFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance that carries only the fragment reference.
        return (Continuation<Unit>) (Continuation) new ResetTranslationUiCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs it at once with Unit as the resume value.
        return ((ResetTranslationUiCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that failure is rethrown before any view is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        View view = this.fragment.root;
        // Visibility codes: 8 is View.GONE and 0 is View.VISIBLE. Each findViewById result is cast
        // without a null check, so every id must exist in root's layout.
        if (view != null) {
            ((LottieAnimationView) view.findViewById(R.id.animation_view)).setVisibility(8);
            View view2 = this.fragment.root;
            if (view2 != null) {
                ((LottieAnimationView) view2.findViewById(R.id.animation_view)).cancelAnimation();
                View view3 = this.fragment.root;
                if (view3 != null) {
                    ((TextView) view3.findViewById(R.id.translate_button)).setVisibility(0);
                    View view4 = this.fragment.root;
                    if (view4 != null) {
                        ((CropImageView) view4.findViewById(R.id.baseImageViewCustom)).setEnabled(true);
                        View view5 = this.fragment.root;
                        if (view5 != null) {
                            ((LinearLayout) view5.findViewById(R.id.disableLanguageLayout)).setVisibility(8);
                            View view6 = this.fragment.root;
                            if (view6 != null) {
                                ((TextView) view6.findViewById(R.id.edit_button)).setVisibility(8);
                                // Unit is the coroutine's completed result.
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when root was null at one of the steps above, and it reports an
        // uninitialized-property error for root.
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }
}
