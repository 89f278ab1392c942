/*
 * Handles three kinds of click on MagicViewService overlays, picked by the mode passed at
 * construction. Mode 0 removes the menu. Mode 1 removes the menu and opens HomeActivity with a
 * "magicHome" extra, sharing the AdUtils.isKeyboardVisible guard. Any other mode closes the
 * translation popup, but only while lastText is non-empty.
 */
package app.overlay;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.PopupViews;
import app.gallery2.MenuLayoutBinding;
import app.nav.AdUtils;
import kotlin.jvm.internal.Intrinsics;

import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

public final class MagicOverlayClickListener implements View.OnClickListener {

    /** 0 closes the menu, 1 opens the home screen, any other value closes the translation popup. */
    public final int mode;

    public final MagicViewService service;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MagicViewService magicViewService = this.service;
                int flag = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService, "this$0");
                // Errors from removing the menu, for example when it is not attached, are ignored.
                try {
                    ViewManager viewManager = magicViewService.windowManager;
                    if (viewManager != null) {
                        MenuLayoutBinding menuLayoutBinding = magicViewService.settings;
                        viewManager.removeView(menuLayoutBinding != null ? (LinearLayout) menuLayoutBinding.root : null);
                    }
                } catch (Exception e) {
                }
                break;
            case 1:
                MagicViewService magicViewService2 = this.service;
                int flag2 = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService2, "this$0");
                // Shares the AdUtils.isKeyboardVisible guard with MagicLanguageClickListener: the
                // launch is skipped while the flag is true, and the flag is set true after
                // launching.
                if (!AdUtils.isKeyboardVisible) {
                    ViewManager viewManager2 = magicViewService2.windowManager;
                    // This removal is not in a try block, so the menu must be attached whenever
                    // mode 1 runs with the flag false.
                    if (viewManager2 != null) {
                        MenuLayoutBinding menuLayoutBinding2 = magicViewService2.settings;
                        viewManager2.removeView(menuLayoutBinding2 != null ? (LinearLayout) menuLayoutBinding2.root : null);
                    }
                    Intent intent = new Intent(magicViewService2, (Class<?>) HomeActivity.class);
                    intent.putExtra("magicHome", "yes");
                    intent.setFlags(335544320);
                    magicViewService2.startActivity(intent);
                    AdUtils.isKeyboardVisible = true;
                }
                break;
            default:
                MagicViewService magicViewService3 = this.service;
                int flag3 = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService3, "this$0");
                // An empty lastText is read as no popup being shown, and the click then does
                // nothing. Otherwise the text is cleared before the popup is removed.
                if (magicViewService3.lastText.length() > 0) {
                    magicViewService3.lastText = "";
                    try {
                        ViewManager viewManager3 = magicViewService3.windowManager;
                        if (viewManager3 != null) {
                            PopupViews payload = magicViewService3.popup;
                            viewManager3.removeView(payload != null ? (ConstraintLayout) payload.root : null);
                        }
                    } catch (Exception e) {
                        // Unlike mode 0's silent catch, a failed removal is printed here, and the
                        // log line below is written either way.
                        e.printStackTrace();
                    }
                    Log.e("MagicService", "initViews: Click translation");
                }
                break;
        }
    }

    public MagicOverlayClickListener(MagicViewService magicViewService, int i10) {
        this.mode = i10;
        this.service = magicViewService;
    }
}
