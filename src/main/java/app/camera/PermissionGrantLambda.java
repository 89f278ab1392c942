/*
 * Kotlin no-argument function that, when invoked, marks the camera activity's image picker dialog
 * as visible. It does this by setting that view model's LiveData to true, so any observer can
 * react.
 */
package app.camera;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantLambda extends Lambda implements Function0 {
    public final CameraActivity activity;

    public PermissionGrantLambda(CameraActivity cameraActivity) {
        super(0);
        this.activity = cameraActivity;
    }

    @Override
    public final Object invoke() {
        ArrayList<GalleryModel> arrayList = CameraActivity.galleryItems;
        // setValue must run on the main thread, so invoke is only valid from there.
        this.activity.getImagePickerViewModel().dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
