/*
 * Coroutine body that shows a failure message and then resets the image screen. It picks a
 * snackbar text by whether selectedPaths is empty and shows it on the root view. It then stops and
 * hides the loading animation, shows the translate button, re-enables the crop view, and hides the
 * language overlay and the edit button. TranslateTextSuspend launches it on the main dispatcher
 * when translationModels and selectedPaths match in size but no models are held.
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
 * An empty l list means the body runs to completion in one invokeSuspend call.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.ViewImageFragment$translationText$2$1$4", f = "ViewImageFragment.kt", l = {}, m = "invokeSuspend")
public final class TranslationStatusSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        // Supplies selectedPaths, the helper and the root view, and is copied into each instance
        // that create makes.
        public final ViewImageFragment fragment;


        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TranslationStatusSuspend(this.fragment, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((TranslationStatusSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                // With at least one selected path the message is "Translation not working"; with
                // zero selected paths it is "No text detected".
                if (this.fragment.selectedPaths.size() > 0) {
                        // showSnackbar is static, so getClass on the helper only throws when
                        // getCameraHelper returned null.
                        AdUtils cameraHelper = this.fragment.getCameraHelper();
                        View view = this.fragment.root;
                        // root is lateinit, so a null root throws
                        // UninitializedPropertyAccessException naming "root" before any message is
                        // shown.
                        if (view != null) {
                                cameraHelper.getClass();
                                AdUtils.showSnackbar(view, "Translation not working");
                        } else {
                                Intrinsics.throwUninitializedPropertyAccessException("root");
                                throw null;
                        }
                } else {
                        AdUtils cameraHelper2 = this.fragment.getCameraHelper();
                        View view2 = this.fragment.root;
                        if (view2 != null) {
                                cameraHelper2.getClass();
                                AdUtils.showSnackbar(view2, "No text detected");
                        } else {
                                Intrinsics.throwUninitializedPropertyAccessException("root");
                                throw null;
                        }
                }
                // The reset runs after the snackbar call whichever message was chosen, and the
                // animation is stopped before it is hidden.
                View view3 = this.fragment.root;
                if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((LottieAnimationView) view3.findViewById(R.id.animation_view)).cancelAnimation();
                View view4 = this.fragment.root;
                if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((LottieAnimationView) view4.findViewById(R.id.animation_view)).setVisibility(8);
                View view5 = this.fragment.root;
                if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((TextView) view5.findViewById(R.id.translate_button)).setVisibility(0);
                View view6 = this.fragment.root;
                if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((CropImageView) view6.findViewById(R.id.baseImageViewCustom)).setEnabled(true);
                View view7 = this.fragment.root;
                if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((LinearLayout) view7.findViewById(R.id.disableLanguageLayout)).setVisibility(8);
                View view8 = this.fragment.root;
                if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                }
                ((TextView) view8.findViewById(R.id.edit_button)).setVisibility(8);
                return Unit.INSTANCE;
        }


        // Arity 2 matches invoke, which takes the scope and the continuation.
        public TranslationStatusSuspend(ViewImageFragment fragment, Continuation<? super TranslationStatusSuspend> continuation) {
                super(2, (Continuation) continuation);
                this.fragment = fragment;
        }
}
