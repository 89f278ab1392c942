/*
 * Coroutine body that returns the image screen to its idle state. It hides and stops the loading
 * animation, shows the translate button, re-enables the crop view, and hides the language overlay
 * and the edit button. Unlike ContrastClickSuspend, it changes no shared counter and clicks
 * nothing. TranslateTextSuspend launches it on the main dispatcher when starting
 * ResetTranslationUiCoroutine throws while the fragment is still added.
 */
package app.camera.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * An empty l list means there are no suspension points, so a run completes in one invokeSuspend
 * call.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2$1$2", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowTranslatedUiSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the root view for every lookup, and is passed on to each instance that create
    // makes.
    public final ViewImageFragment fragment;

    public ShowTranslatedUiSuspend(ViewImageFragment fragment, Continuation<? super ShowTranslatedUiSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    // Makes a fresh instance for the given continuation; the scope argument is not needed and is
    // dropped.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowTranslatedUiSuspend(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowTranslatedUiSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result instead of touching any view.
        ResultKt.throwOnFailure(obj);
        View view = this.fragment.root;
        // root is lateinit, so reaching this line before the fragment's view exists throws
        // UninitializedPropertyAccessException naming "root".
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ((LottieAnimationView) view.findViewById(R.id.animation_view)).setVisibility(8);
        View view2 = this.fragment.root;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ((LottieAnimationView) view2.findViewById(R.id.animation_view)).cancelAnimation();
        View view3 = this.fragment.root;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ((TextView) view3.findViewById(R.id.translate_button)).setVisibility(0);
        View view4 = this.fragment.root;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ((CropImageView) view4.findViewById(R.id.baseImageViewCustom)).setEnabled(true);
        View view5 = this.fragment.root;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ((LinearLayout) view5.findViewById(R.id.disableLanguageLayout)).setVisibility(8);
        View view6 = this.fragment.root;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ((TextView) view6.findViewById(R.id.edit_button)).setVisibility(8);
        return Unit.INSTANCE;
    }
}
