/*
 * Handles two kinds of click on MagicViewService overlays, chosen by the mode given at
 * construction. Mode 0 closes the menu and opens HomeActivity with a "magicLanguage" extra,
 * guarded by the shared AdUtils.isKeyboardVisible flag. Any other mode clears the service's
 * lastText and removes the translation popup.
 */
package app.overlay;

import android.content.Intent;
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

public final class MagicLanguageClickListener implements View.OnClickListener {

    /** 0 opens the language screen, any other value closes the translation popup. */
    public final int mode;

    public final MagicViewService service;

    public MagicLanguageClickListener(MagicViewService magicViewService, int i10) {
        this.mode = i10;
        this.service = magicViewService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MagicViewService magicViewService = this.service;
                int flag = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService, "this$0");
                // The screen is launched only while the flag is false, and the flag is set true
                // right after. Repeated clicks therefore do nothing until it is cleared again.
                if (!AdUtils.isKeyboardVisible) {
                    // Removal errors, such as the menu not being attached, are swallowed, so the
                    // screen still opens.
                    try {
                        ViewManager viewManager = magicViewService.windowManager;
                        if (viewManager != null) {
                            MenuLayoutBinding menuLayoutBinding = magicViewService.settings;
                            viewManager.removeView(menuLayoutBinding != null ? (LinearLayout) menuLayoutBinding.root : null);
                        }
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent(magicViewService, (Class<?>) HomeActivity.class);
                    // HomeActivity receives the "magicLanguage" extra set to "yes";
                    // MagicOverlayClickListener uses a separate "magicHome" extra.
                    intent.putExtra("magicLanguage", "yes");
                    intent.setFlags(335544320);
                    magicViewService.startActivity(intent);
                    AdUtils.isKeyboardVisible = true;
                }
                return;
            default:
                MagicViewService magicViewService2 = this.service;
                int flag2 = MagicViewService.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(magicViewService2, "this$0");
                // Clearing lastText first marks the popup as closed even if its removal fails.
                // MagicOverlayClickListener checks this value before it closes the popup.
                magicViewService2.lastText = "";
                try {
                    ViewManager viewManager2 = magicViewService2.windowManager;
                    if (viewManager2 != null) {
                        PopupViews payload = magicViewService2.popup;
                        viewManager2.removeView(payload != null ? (ConstraintLayout) payload.root : null);
                    }
                } catch (Exception e) {
                }
                return;
        }
    }
}
