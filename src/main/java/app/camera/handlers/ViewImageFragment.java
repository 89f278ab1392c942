/*
 * Loads the photo named by the filePath argument, corrected by BitmapRotator, into the crop view
 * and wires the screen's controls. syncAnimationToCrop lays a scanning animation over the crop
 * frame, crops the bitmap and passes it to the TextRecProcessor. The processor's results come back
 * through the camera view model's resultData to ResultObserver. The recognised blocks are
 * translated one at a time by translate, and each launched TranslateTextSuspend starts the next.
 * The processor is created in onViewCreated and released in onDestroyView, so recognition only
 * runs while the view exists.
 */
package app.camera.handlers;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.ListIterator;

import app.base.LanguageViewModel;
import app.callbacks.BitmapCallback;
import app.camera.GalleryViewModel;
import app.nav.AdUtils;
import app.vision.overlay.BitmapRotator;
import app.vision.overlay.TextRecProcessor;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import static org.koin.java.KoinJavaComponent.inject;

/**
 * Shows the captured or picked photo (argument "filePath") in the crop view. Translate crops the
 * framed part, reads its text blocks (TextRecProcessor, results to ResultObserver) and translates
 * them one by one (TranslateTextSuspend); the results open the translation screen
 * (ActionClickListener 0).
 */
public final class ViewImageFragment extends Fragment {
    public static final String TAG = "ViewImageFragment";

    /**
     * Set in onCreateView. syncAnimationToCrop finds the crop view, the animation and the overlay
     * through it, so it must not run before the view is inflated.
     */
    public View root;
    /** The recognised text blocks, in order. */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    /** The translation of each block, in the same order. */
    public final ArrayList<String> recentPaths = new ArrayList<>();
    public ArrayList<TranslationModel> translationModels = new ArrayList<>();
    /** The translated text so far, one block a line. */
    public String lastText = "";
    /** The blocks still to translate. */
    public ListIterator<String> pendingIterator;
    /**
     * Koin resolves AdUtils on the first getValue call, not when the fragment is constructed.
     */
    public final Lazy<AdUtils> cameraHelperLazy = inject(AdUtils.class);
    public TextRecProcessor textRecProcessor;

    public AdUtils getCameraHelper() {
        return cameraHelperLazy.getValue();
    }

    /** The activities' shared view model: languages and search history. */
    public LanguageViewModel getTranslateViewModel() {
        return ((BaseActivity) requireActivity()).getDataModel();
    }

    /** The camera screens' view model, which carries the recognised text. */
    public GalleryViewModel getCameraViewModel() {
        // The lookup uses the activity's ViewModelStore, so every fragment of that activity shares
        // one GalleryViewModel instance.
        return (GalleryViewModel) org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(requireActivity(), Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, null);
    }

    /** Translates one block (index is its place in selectedPaths); the result chains the next. */
    public static void translate(ViewImageFragment fragment, String text, int index) {
        // The coroutine uses the fragment's lifecycle scope with no extra context and the default
        // start. It therefore begins at once on the scope's dispatcher and is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslateTextSuspend(text, fragment, index, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_view_image, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The processor is created together with the view. onDestroyView releases it and nulls the
        // field, and the crop callback checks for null before using it.
        textRecProcessor = new TextRecProcessor(requireContext(), TextRecognizerOptions.DEFAULT_OPTIONS, getCameraViewModel(), getTranslateViewModel());
        // With no arguments, no filePath, or a bitmap that fails to load, the crop view stays
        // empty.
        String filePath = getArguments() != null ? getArguments().getString("filePath") : null;
        if (filePath != null) {
            Bitmap bitmap = BitmapRotator.loadCorrected(requireContext().getContentResolver(), Uri.fromFile(new File(filePath)));
            if (bitmap != null) {
                CropImageView.applyBitmap(view.findViewById(R.id.baseImageViewCustom), bitmap);
            }
        }
        // Translate, copy and the locked language bar; then the chips show the saved pair.
        view.post(new CropSetupRunnable(this, 0));
        // setPreSelectedLanguage is a suspend call, so the lambda passes the launched coroutine's
        // continuation straight to it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PreSelectedLanguageJobKt.setPreSelectedLanguage(this, (Continuation) continuation));
        view.findViewById(R.id.closeImg).setOnClickListener(new CopyOrCloseListener(this, 0));
        view.findViewById(R.id.tvContrast).setOnClickListener(new ActionClickListener(this, 0, view));
        // The observer is tied to the view's lifecycle owner. It stops when the view is destroyed,
        // and a new one is added each time the view is created again.
        getCameraViewModel().resultData.observe(getViewLifecycleOwner(), new ResultObserver(this, 0, view));
    }

    /**
     * Lays the scanning animation over the crop frame and starts it, then reads the text in the
     * frame.
     */
    public void syncAnimationToCrop() {
        CropImageView cropImageView = root.findViewById(R.id.baseImageViewCustom);
        RectF frame = cropImageView.getFrameRect();
        LottieAnimationView animationView = root.findViewById(R.id.animation_view);
        ViewGroup.LayoutParams params = animationView.getLayoutParams();
        // Taking the max with 1 keeps a degenerate frame visible. For example, a width of 0.4 px
        // truncates to 0 and becomes 1.
        params.width = Math.max(1, (int) frame.width());
        params.height = Math.max(1, (int) frame.height());
        animationView.setLayoutParams(params);
        // Frame coordinates are relative to the crop view, so the crop view's own position is
        // added. For example, a crop view at x 20 and a frame left of 35 give x 55.
        animationView.setX(cropImageView.getX() + frame.left);
        animationView.setY(cropImageView.getY() + frame.top);
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        final GraphicOverlay graphicOverlay = root.findViewById(R.id.graphic_overlay);
        // The crop result arrives in this callback. On success the bitmap goes to the processor
        // together with the overlay it draws on, unless the view has already been destroyed and
        // the field cleared.
        cropImageView.crop(new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                if (textRecProcessor != null) {
                    textRecProcessor.processBitmap(bitmap, graphicOverlay);
                }
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                // Nothing was read: the controls come back as after an empty result.
                AdUtils.retryCount = 0;
                animationView.setVisibility(View.GONE);
                animationView.cancelAnimation();
                ((TextView) root.findViewById(R.id.translate_button)).setVisibility(View.VISIBLE);
                cropImageView.setEnabled(true);
                root.findViewById(R.id.disableLanguageLayout).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release frees the recognizer. Nulling the field makes a crop that finishes later skip
        // processing.
        if (textRecProcessor != null) {
            textRecProcessor.release();
            textRecProcessor = null;
        }
    }
}
