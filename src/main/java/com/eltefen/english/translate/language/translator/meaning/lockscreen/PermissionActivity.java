/*
 * Shows a dialog asking the user to grant a permission. The launching intent's "check" extra picks
 * the text: "accessibility" shows the accessibility text, and any other value shows the
 * draw-over-apps text. The dialog lives only while the activity is visible: onStop dismisses it,
 * and onRestart recreates the activity so onCreate builds a fresh one. A result for request code 1
 * with overlay permission now held starts the lockscreen service and closes the activity.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.handlers.ClickListener;
import app.lockscreen.LockscreenController;
import app.lockscreen.PermissionCancelListener;
import app.nav.AdUtils;
import app.nav.UiUtils;

import kotlin.Lazy;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;

import androidx.core.text.HtmlCompat;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.RenderMode;

import kotlin.LazyKt;

public final class PermissionActivity extends Activity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Views from the activity layout, keyed by boxed id, so each found view is looked up only
     * once.
     */
    public LinkedHashMap viewCache;


    public AlertDialog dialog;
    /**
     * Value of the "check" extra; it becomes null if that extra is missing, which selects the
     * draw-over-apps text.
     */
    public String permissionType = "";
    public final Lazy lazyDependency;

    public PermissionActivity() {
        viewCache = new LinkedHashMap();
        lazyDependency = LazyKt.lazy(new PermissionActivityDependency(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog window from outliving the hidden activity, and nulling
        // the field leaves nothing stale for the next onCreate.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onCreate is the only place the dialog is built, so recreating is what shows it again
        // after onStop dismissed it.
        recreate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        Bundle extras = getIntent().getExtras();
        // Throws a NullPointerException when the intent has no extras bundle, so callers must
        // launch this activity with extras.
        Intrinsics.checkNotNull(extras);
        permissionType = extras.getString("check");
        int i = Build.VERSION.SDK_INT;
        View findViewById = findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
        View inflate = LayoutInflater.from(this).inflate(R.layout.appear_on_top_popup, (ViewGroup) findViewById, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(this).inflate(R.lay\u2026_popup, viewGroup, false)");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        // Visibility 8 is GONE and 0 is VISIBLE, so exactly one of the two texts shows; null fails
        // the equality check and lands in the else branch.
        if (Intrinsics.areEqual(permissionType, "accessibility")) {
            ((TextView) inflate.findViewById(R.id.tvPermissionDrawOverApp)).setVisibility(8);
            ((TextView) inflate.findViewById(R.id.tvPermissionAccessibility)).setVisibility(0);
        } else {
            ((TextView) inflate.findViewById(R.id.tvPermissionDrawOverApp)).setVisibility(0);
            ((TextView) inflate.findViewById(R.id.tvPermissionAccessibility)).setVisibility(8);
        }
        AdUtils adUtils = (AdUtils) lazyDependency.getValue();
        adUtils.getClass();
        String string = getString(R.string.text_permission_2);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.di\u2026string.text_permission_2)");
        AdUtils adUtils2 = (AdUtils) lazyDependency.getValue();
        adUtils2.getClass();
        String string2 = getString(R.string.text_permission_1);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(com.di\u2026string.text_permission_1)");
        TextView textView = (TextView) inflate.findViewById(R.id.tvPermissionDrawOverApp);
        // API 24 and above use HtmlCompat in legacy mode, and older releases use the one-argument
        // Html.fromHtml. text_permission_1 fills the draw-over-apps view and text_permission_2 the
        // accessibility view.
        Spanned fromHtml = Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(string2, HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(string2);
        textView.setText(fromHtml);
        ((TextView) inflate.findViewById(R.id.tvPermissionAccessibility)).setText(Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(string));
        ((LottieAnimationView) inflate.findViewById(R.id.animation_view)).setRenderMode(RenderMode.HARDWARE);
        ((LottieAnimationView) inflate.findViewById(R.id.animation_view)).loop(true);
        this.dialog = builder.create();
        Window window = null;
        if (this.dialog != null) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                window = dialog.getWindow();
            }
            if (window != null) {
                // A zero ARGB color is transparent, so the dialog frame paints nothing behind the
                // custom popup layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.show();
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            // Cancelling the dialog, for example with back, hands control to
            // PermissionCancelListener with this activity.
            dialog3.setOnCancelListener(new PermissionCancelListener(this));
        }

        View view = (View) viewCache.get(R.id.parentLayout);
        if (view == null) {
            view = findViewById(R.id.parentLayout);
            if (view != null) {
                viewCache.put(R.id.parentLayout, view);
            } else {
                view = null;
            }
        }
        ((ConstraintLayout) view).setOnClickListener(new ClickListener(6, this));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // For request code 1, the result code and data are ignored; only whether overlay
        // permission is held now matters. Without it the activity stays open, and super is not
        // called.
        if (i == 1) {
            if (UiUtils.hasOverlayPermission(this)) {
                LockscreenController.getInstance().startLockscreenService();
                finish();
                return;
            }
            return;
        }
        super.onActivityResult(i, i2, intent);
    }
}
