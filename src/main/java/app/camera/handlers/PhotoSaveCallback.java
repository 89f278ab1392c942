/*
 * Receives the result of an ImageCapture save and moves from the camera screen to
 * ViewImageFragment, passing the saved file's absolute path. On success it resolves a file URI and
 * clears the static CameraActivity.isForeground and AdUtils.isNetworkAvailable flags. It then
 * replaces fragment_container with the new fragment on the back stack. On failure it only logs.
 */
package app.camera.handlers;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.nav.AdUtils;
import androidx.camera.core.ImageCaptureException;

public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
        /**
         * Used to build the URI when the output results report no saved URI.
         */
        public final File outputFile;
        public final CameraFragmentX fragment;


        @Override
        public final void onImageSaved(ImageCapture.OutputFileResults output) {
                // When this is null, the URI is built from outputFile instead.
                Uri uri = output.getSavedUri();
                if (uri == null) {
                        uri = Uri.fromFile(this.outputFile);
                }
                CameraActivity.isForeground = false;
                Log.d("CameraXBasic", "Photo capture succeeded: " + uri);
                // TranslateTextSuspend's callback processes translation results only while this
                // flag is false.
                AdUtils.isNetworkAvailable = false;
                Fragment viewImageFragment = new ViewImageFragment();
                Bundle bundle = new Bundle();
                String str = null;
                if (uri != null) {
                        boolean z = true;
                        // Only file URIs are accepted, so a content URI throws
                        // IllegalArgumentException here, before any navigation.
                        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                                z = false;
                        }
                        if (!z) {
                                throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri).toString());
                        }
                        String path = uri.getPath();
                        if (path != null) {
                                str = new File(path).getAbsolutePath();
                        } else {
                                throw new IllegalArgumentException(("Uri path is null: " + uri).toString());
                        }
                }
                // The absolute path is stored under the "filePath" key of the new fragment's
                // arguments.
                bundle.putString("filePath", str);
                viewImageFragment.setArguments(bundle);
                // If the camera fragment is no longer added, the prepared fragment is dropped and
                // no navigation happens.
                if (!this.fragment.isAdded()) {
                        return;
                }
                FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, viewImageFragment);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state, which can be the case when the save finishes late; the back stack entry
                // lets Back return to the camera.
                transaction.commitAllowingStateLoss();
        }

        @Override
        public final void onError(ImageCaptureException exc) {
                // Only logs the failure with its exception; the camera screen stays as it is.
                Log.e("CameraXBasic", new StringBuilder("Photo capture failed: ").append(exc.getMessage()).toString(), exc);
        }


        public PhotoSaveCallback(File file, CameraFragmentX cameraFragmentX) {
                this.outputFile = file;
                this.fragment = cameraFragmentX;
        }
}
