package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import app.camera.handlers.ViewImageFragment;
import app.nav.AdUtils;
import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import fg.e_2;
import fg.h_2;

import java.io.ByteArrayOutputStream;

import kg.p_2;

import lg.j_2;

import u9.oa_2;

import ug.b0_2;

/**
 * Handles one gallery item click. The image opens only if it decodes and re-encodes to at least 1
 * KB; otherwise a corrupt-image toast is shown.
 */
@e_2(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment$onItemSelect$1", f = "GalleryFragment.kt", l = {}, m = "invokeSuspend")
public final class OnItemSelectJob extends h_2 implements p_2 {
    public final FileItem item;
    public final GalleryFragment fragment;

    public OnItemSelectJob(FileItem fileItem, GalleryFragment galleryFragment, dg.d<? super OnItemSelectJob> continuation) {
        super(2, (dg.d) continuation);
        this.item = fileItem;
        this.fragment = galleryFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new OnItemSelectJob(this.item, this.fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnItemSelectJob) (Object) create((b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        // Both static flags are reset on every selection, even when the image turns out to be
        // unreadable.
        CameraActivity.isForeground = false;
        AdUtils.isNetworkAvailable = false;
        o_2 viewImageFragment = new ViewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", this.item.getImagePath());
        viewImageFragment.x0(bundle);
        AdUtils imageHelper = (AdUtils) this.fragment.imageHelperLazy.getValue();
        String imagePath = this.item.getImagePath();
        imageHelper.getClass();
        j_2.f("imagePath", imagePath);
        // Size of the re-encoded image in KB; stays 0 when the file cannot be decoded
        int sizeKb = 0;
        try {
            // decodeFile returns null for unreadable files. The compress call then throws, the
            // exception is swallowed, and sizeKb stays 0.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            j_2.e("stream.toByteArray()", bytes);
            // Integer division truncates: 1023 bytes gives 0 and is treated as corrupt, while 2500
            // bytes gives 2.
            sizeKb = (int) (((long) bytes.length) / 1024);
        } catch (Exception unused) {
        }
        if (sizeKb > 0) {
            r_2 activity = this.fragment.J();
            // When J() returns null, no navigation happens and the toast branch is not taken
            // either.
            if (activity != null) {
                ((AdUtils) this.fragment.imageHelperLazy.getValue()).getClass();
                AdUtils.replaceFragment(viewImageFragment, activity, com.eltefen.english.translate.language.translator.meaning.R.id.fragment_container);
            }
        } else {
            r_2 activity = this.fragment.J();
            if (activity != null) {
                String message = this.fragment.Q(com.eltefen.english.translate.language.translator.meaning.R.string.str_corrupt_image_selected);
                j_2.e("getString(R.string.str_corrupt_image_selected)", message);
                UiUtils.showToast(activity, message);
            }
        }
        return bg.j_2.a;
    }
}
