/*
 * Coroutine run when a gallery photo is tapped. It clears two static flags, prepares a
 * ViewImageFragment carrying the photo's path, and measures the image by decoding and re-encoding
 * it. A positive size opens the viewer on the activity's back stack; otherwise a corrupt-image
 * toast is shown. GalleryFragment.onItemClick launches it; create builds a fresh copy for each
 * start, and invokeSuspend holds the work.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.camera.handlers.ViewImageFragment;
import app.nav.AdUtils;
import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment$onItemSelect$1", f = "GalleryFragment.kt", l = {}, m = "invokeSuspend")
public final class OnItemSelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileItem item;
    public final GalleryFragment fragment;

    public OnItemSelectJob(FileItem fileItem, GalleryFragment galleryFragment, kotlin.coroutines.Continuation<? super OnItemSelectJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.item = fileItem;
        this.fragment = galleryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a new instance carrying the same item and fragment.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OnItemSelectJob(this.item, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnItemSelectJob) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(obj);
        CameraActivity.isForeground = false;
        AdUtils.isNetworkAvailable = false;
        Fragment viewImageFragment = new ViewImageFragment();
        Bundle bundle = new Bundle();
        // The path travels to the new fragment as its "filePath" argument.
        bundle.putString("filePath", this.item.getImagePath());
        viewImageFragment.setArguments(bundle);
        AdUtils imageHelper = (AdUtils) this.fragment.imageHelperLazy.getValue();
        String imagePath = this.item.getImagePath();
        imageHelper.getClass();
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        // Size of the re-encoded image in KB; stays 0 when the file cannot be decoded
        int sizeKb = 0;
        try {
            // decodeFile returns null for a missing or undecodable file. The compress call then
            // throws, and the catch leaves sizeKb at 0.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "stream.toByteArray()");
            // Integer division truncates: 2,500 bytes gives 2 KB, while an image that re-encodes
            // to under 1,024 bytes gives 0 and is treated like a corrupt file.
            sizeKb = (int) (((long) bytes.length) / 1024);
        } catch (Exception unused) {
        }
        if (sizeKb > 0) {
            FragmentActivity activity = this.fragment.getActivity();
            // If the fragment is already detached, neither branch does anything.
            if (activity != null) {
                ((AdUtils) this.fragment.imageHelperLazy.getValue()).getClass();
                AdUtils.replaceFragmentWithBackStack(viewImageFragment, activity, com.eltefen.english.translate.language.translator.meaning.R.id.fragment_container);
            }
        } else {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = this.fragment.getString(com.eltefen.english.translate.language.translator.meaning.R.string.str_corrupt_image_selected);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.str_corrupt_image_selected)");
                UiUtils.showToast(activity, message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
