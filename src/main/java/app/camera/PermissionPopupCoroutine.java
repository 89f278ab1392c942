/*
 * Coroutine body that shows the camera permission popup on the camera activity. It inflates the
 * popup layout against the activity's content root, wraps it in an AlertDialog with a transparent
 * window background and shows the dialog. Its OK button gets a ClickHandler with action 0, which
 * starts the Dexter camera and image permission request and then dismisses this dialog. The body
 * never suspends, so the whole popup is built and shown in a single invokeSuspend call.
 */
package app.camera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * The metadata maps this class to CameraActivity's permissionCheck coroutine; the empty line table
 * shows it has no suspension points.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity$permissionCheck$1", f = "CameraActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraActivity activity;

    public PermissionPopupCoroutine(CameraActivity cameraActivity, Continuation<? super PermissionPopupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same activity, as SuspendLambda requires
        // for coroutine reuse.
        return (Continuation<Unit>) (Continuation) new PermissionPopupCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not kept; only the continuation is carried into the new instance
        // before the body runs.
        return ((PermissionPopupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        CameraActivity cameraActivity = this.activity;
        ArrayList<GalleryModel> arrayList = CameraActivity.galleryItems;
        View findViewById = cameraActivity.findViewById(android.R.id.content);
        // Passing the content view as parent with attachToRoot false gives the layout correct
        // parameters without adding it to the activity.
        View viewInflate = LayoutInflater.from(cameraActivity).inflate(R.layout.camera_permission_popup, (ViewGroup) findViewById, false);
        View findViewById2 = (TextView) viewInflate.findViewById(R.id.btn_ok);
        AlertDialog.Builder builder = new AlertDialog.Builder(cameraActivity);
        builder.setView(viewInflate);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the popup layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        // The listener is set after show(), so the OK button is wired before the user can interact
        // with it.
        findViewById2.setOnClickListener(new ClickHandler(cameraActivity, 0, dialog));
        return Unit.INSTANCE;
    }
}
