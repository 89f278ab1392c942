/*
 * Handles clicks on the close control of the floating menu shown by MagicViewService, in one of
 * two modes picked at construction. Mode 0 sends the service a stop action, stores "disable" under
 * the enable-check preference and removes the menu from the window manager. Any other mode only
 * removes the menu and shows a toast telling the user to long-press to move.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;

import app.gallery2.MenuLayoutBinding;
import app.nav.UiUtils;
import app.prefs.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

public final class MagicCloseClickListener implements View.OnClickListener {

    /** 0 stops the magic service, any other value only closes the menu. */
    public final int mode;

    public final MagicViewService service;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MagicViewService magicViewService = this.service;
                int flag = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService, "this$0");
                // The stop request is delivered as a start intent aimed at the same service,
                // carrying the stop action string.
                Intent intent = new Intent(magicViewService, (Class<?>) MagicViewService.class);
                intent.setAction("dictionary.translate.online.offline.stop");
                // From API 26 a service started from the background must go through
                // startForegroundService, so the call is split by version.
                if (Build.VERSION.SDK_INT >= 26) {
                    magicViewService.startForegroundService(intent);
                } else {
                    magicViewService.startService(intent);
                }
                Context applicationContext = magicViewService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Stored through the application context, so the disabled state outlives this
                // service instance.
                PreferenceUtils.putString(R.string.str_wizardry_enable_check, applicationContext, "disable");
                ViewManager viewManager = magicViewService.windowManager;
                // Removal here is not inside a try block, so the menu root must be attached when
                // this runs; a null window manager skips the removal.
                if (viewManager != null) {
                    MenuLayoutBinding menuLayoutBinding = magicViewService.settings;
                    viewManager.removeView(menuLayoutBinding != null ? (LinearLayout) menuLayoutBinding.root : null);
                }
                break;
            default:
                MagicViewService magicViewService2 = this.service;
                int flag2 = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService2, "this$0");
                ViewManager viewManager2 = magicViewService2.windowManager;
                if (viewManager2 != null) {
                    MenuLayoutBinding menuLayoutBinding2 = magicViewService2.settings;
                    viewManager2.removeView(menuLayoutBinding2 != null ? (LinearLayout) menuLayoutBinding2.root : null);
                }
                String string = magicViewService2.getString(R.string.long_press_to_move);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.long_press_to_move)");
                UiUtils.showToast(magicViewService2, string);
                break;
        }
    }

    public MagicCloseClickListener(MagicViewService magicViewService, int i10) {
        this.mode = i10;
        this.service = magicViewService;
    }
}
