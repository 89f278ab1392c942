/*
 * Coroutine body that returns the image screen from its busy state and then clicks the contrast
 * control. It hides and stops the loading animation, shows the translate button, re-enables the
 * crop view, and hides the language overlay and the edit button. It also sets the shared
 * AdUtils.retryCount back to 1. TranslateTextSuspend launches it on the main dispatcher once every
 * selected path has a translation model, since every step touches views.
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
import app.nav.AdUtils;

/**
 * An empty l list means invokeSuspend has no suspension points, so each run finishes in a single
 * call.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2$1$3", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ContrastClickSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        // Every view lookup goes through this fragment's root, and create copies the fragment into
        // each new instance.
        public final ViewImageFragment fragment;

        // Builds a fresh instance bound to the given continuation, because a coroutine body runs
        // once per instance; the scope argument is not kept.
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ContrastClickSuspend(this.fragment, (Continuation) continuation);
        }

        // Starts a fresh instance, passing Unit as the initial result.
        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((ContrastClickSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                View view = this.fragment.root;
                // root is a lateinit property, so reading it before the view exists throws
                // UninitializedPropertyAccessException naming "root"; each later lookup repeats
                // this check.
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
                // The counter is reset before the click, so a listener that reads retryCount
                // during the click sees 1.
                AdUtils.retryCount = 1;
                View view7 = this.fragment.root;
                if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((TextView) view7.findViewById(R.id.tvContrast)).performClick();
                return Unit.INSTANCE;
        }

        public ContrastClickSuspend(ViewImageFragment fragment, Continuation<? super ContrastClickSuspend> continuation) {
                super(2, (Continuation) continuation);
                this.fragment = fragment;
        }
}
