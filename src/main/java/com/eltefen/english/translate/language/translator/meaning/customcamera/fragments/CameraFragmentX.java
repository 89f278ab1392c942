/*
 * Runs the camera screen inside its host activity. onCreateView inflates the view; onViewCreated
 * claims the Back key, makes the orientation listener and posts the setup runnable, which waits
 * for the preview's layout. The host BaseActivity's view model is shared with the language list,
 * and a picked language comes back through onActivityResult and is published on its live data.
 * Leaving goes through closeCamera, which unbinds every CameraX use case and starts the coroutine
 * that later calls finishWithLanguages. onDestroyView stops the executor and drops both bindings,
 * after which refreshCamera does nothing.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import app.base.LanguageViewModel;
import app.camera.handlers.CameraBackKeyListener;
import app.camera.handlers.CameraSetupRunnable;
import app.camera.handlers.CameraLanguageJobsKt;
import app.gallery2.CameraLayoutBinding;
import app.nav.AdUtils;
import bindings.LayoutBinding;
import kotlin.Lazy;

import static org.koin.java.KoinJavaComponent.inject;

/**
 * The camera screen: a CameraX preview with the capture, flash, gallery and language controls laid
 * over it (CameraSetupRunnable / CameraSetupRunnable2 build them once the preview is laid out).
 * Language chips open the language list; swap exchanges the pair; Back returns the pair to the
 * caller.
 */
public final class CameraFragmentX extends Fragment implements View.OnClickListener {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_INDEX = 0;
    /** Back lens; the only mode the screen offers. */
    public static int cameraMode = 1;
    /** Request code of the language list opened from the chips. */
    public static final int LANGUAGE_REQUEST = 2;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; refreshCamera tests for this.
     */
    public LayoutBinding binding;
    public CameraLayoutBinding cameraBinding;
    /**
     * Cleared by closeCamera once every use case has been unbound.
     */
    public Camera camera;
    public ImageCapture imageCapture;
    public File outputDirectory;
    /**
     * Copied to a local and null-checked in onDestroyView, since the view can be destroyed before
     * the posted setup has run.
     */
    public ExecutorService cameraExecutor;
    /** Keeps the capture rotation in step with how the device is held. */
    public CameraOrientationListener orientationListener;
    /**
     * Koin's inject returns a Lazy, so AdUtils is looked up only when its value is first read.
     */
    public final Lazy<AdUtils> adUtilsLazy = inject(AdUtils.class);
    /**
     * The same Lazy object, so both fields resolve to one AdUtils instance.
     */
    public final Lazy<AdUtils> helperLazy = adUtilsLazy;

    /** The activities' shared view model: ads, the saved language pair, the returned pick. */
    public LanguageViewModel getViewModel() {
        // requireActivity throws when the fragment is detached, and the cast needs a BaseActivity
        // host; any other host fails with ClassCastException.
        return ((BaseActivity) requireActivity()).getDataModel();
    }

    public LanguageViewModel getLanguageViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LayoutBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back is taken by the root view so it can return the language pair first.
        view.setFocusableInTouchMode(true);
        // A key listener only gets events while its view holds focus, and in touch mode a view
        // cannot take focus unless it is focusable in touch mode.
        view.requestFocus();
        view.setOnKeyListener(new CameraBackKeyListener(this));
        // Takes this fragment and a context, and stays idle until onStart enables it.
        orientationListener = new CameraOrientationListener(this, requireContext());
        // Executor, output folder, then the controls and the camera once the preview is laid out.
        binding.previewView.post(new CameraSetupRunnable(this, 0));
    }

    /** Binds the camera again, e.g. after the screen comes back from another one. */
    public void refreshCamera() {
        LayoutBinding layoutBinding = binding;
        // binding is null after onDestroyView and isAdded is false once detached, so a late call
        // posts nothing.
        if (layoutBinding != null && isAdded()) {
            layoutBinding.previewView.post(new CameraSetupRunnable(this, 0));
        }
    }

    /** Unbinds the camera and leaves the screen with the language pair. */
    public void closeCamera() {
        try {
            // getInstance returns a future; get blocks the calling thread until the provider is
            // ready, then unbindAll releases every bound use case.
            ProcessCameraProvider.getInstance(requireContext()).get().unbindAll();
        } catch (ExecutionException | InterruptedException e) {
            // A failed lookup is only printed: camera is still cleared and the pair still
            // returned, so leaving does not stop at the provider.
            e.printStackTrace();
        }
        camera = null;
        returnLanguageResult();
    }

    /** Hands the saved language pair back to the caller as the activity result and finishes. */
    public void returnLanguageResult() {
        CameraLanguageJobsKt.launchReturnLanguageResult(this);
    }

    /** Sets the activity result to the pair and closes the activity (called by the coroutine). */
    public void finishWithLanguages(Intent intent) {
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached, so a coroutine that finishes after
        // that changes nothing.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fromLangLayout || id == R.id.toLangLayout) {
            // The "langClick" extra tells LanguageActivity which side is being changed.
            Intent intent = new Intent(requireActivity(), LanguageActivity.class);
            intent.putExtra("langClick", id == R.id.fromLangLayout ? "from" : "to");
            // The fragment's startActivityForResult routes the answer to this fragment's
            // onActivityResult, where LANGUAGE_REQUEST picks it out.
            startActivityForResult(intent, LANGUAGE_REQUEST);
        } else if (id == R.id.swapButton) {
            CameraLanguageJobsKt.launchSwapLanguage(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick is published; ObserverDispatcher(2) shows it on the chips.
        if (requestCode == LANGUAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // Reached only for an OK answer from the language list that carries data; a cancelled
            // pick leaves the chips as they were.
            getViewModel().liveData.setValue(data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (orientationListener != null) {
            // The null check keeps a start without a listener from throwing; this enable and the
            // disable in onStop limit listening to the started state.
            orientationListener.enable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ExecutorService executor = cameraExecutor;
        if (executor != null) {
            // shutdown lets tasks already queued run to the end but refuses new ones, and it does
            // not wait for them.
            executor.shutdown();
        }
        cameraBinding = null;
        // Dropping both bindings releases the view tree along with the view and makes
        // refreshCamera skip its post.
        binding = null;
    }
}
