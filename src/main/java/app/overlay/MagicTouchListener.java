/*
 * Closes a MagicViewService overlay when the user touches outside it: the menu in mode 0, or the
 * translation popup in any other mode. Each touch reads the overlay's screen position and its
 * layout-param width and height. A raw point inside that box keeps the overlay; any other point
 * removes it if it is attached. Both modes then schedule follow-up work 100 ms later on the
 * current thread's looper and consume the event.
 */
package app.overlay;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.PopupViews;
import app.dispatch.SearchLayoutBinding;
import app.gallery2.MenuLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

public final class MagicTouchListener implements View.OnTouchListener {

    /** 0 handles touches for the magic menu, any other value for the translation popup. */
    public final int mode;

    public final MagicViewService service;

    public MagicTouchListener(MagicViewService magicViewService, int i10) {
        this.mode = i10;
        this.service = magicViewService;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                // The bubble container loses its click listener here, and nothing in this mode
                // sets it back.
                SearchLayoutBinding bubble = this.service.bubble;
                if (bubble != null) {
                    View container = (LinearLayout) bubble.container;
                    if (container != null) {
                        container.setOnClickListener(null);
                    }
                }
                // Every menu touch resets the bubble icon and clears isPaused, whether or not the
                // menu is then closed.
                SearchLayoutBinding bubble2 = this.service.bubble;
                if (bubble2 != null) {
                    ImageView imageView = (ImageView) bubble2.icon;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.magic_menu_icon);
                    }
                }
                MagicViewService magicViewService = this.service;
                magicViewService.isPaused = false;
                int[] iArr = new int[2];
                // The bubble position read here is overwritten by the menu root's position
                // whenever the menu binding and root exist, so the hit box is the menu's when the
                // menu is present.
                SearchLayoutBinding bubble3 = magicViewService.bubble;
                if (bubble3 != null) {
                    View container = (LinearLayout) bubble3.container;
                    if (container != null) {
                        container.getLocationOnScreen(iArr);
                    }
                }
                MenuLayoutBinding menuLayoutBinding = this.service.settings;
                if (menuLayoutBinding != null) {
                    View root = (LinearLayout) menuLayoutBinding.root;
                    if (root != null) {
                        root.getLocationOnScreen(iArr);
                    }
                }
                int left = iArr[0];
                int top = iArr[1];
                Float rawXValue;
                if (motionEvent != null) {
                    rawXValue = motionEvent.getRawX();
                } else {
                    rawXValue = null;
                }
                // Throws a NullPointerException when the event is null. The width and height
                // checks below likewise throw when the menu binding, root or layout params are
                // missing.
                Intrinsics.checkNotNull(rawXValue);
                // Leaving this block early keeps the menu open for touches inside its bounds.
                dismiss: {
                    // The touch is kept when left <= rawX <= left + width and top <= rawY <= top +
                    // height. With left 100, top 300 and width 600, rawX 650 is in range, while
                    // rawX 750 exceeds 700 and closes the menu.
                    if (!(rawXValue < left) && !(motionEvent.getRawY() < top)) {
                        float rawX = motionEvent.getRawX();
                        MenuLayoutBinding menuLayoutBinding2 = this.service.settings;
                        View root;
                        ViewGroup.LayoutParams layoutParams;
                        Integer width;
                        if (menuLayoutBinding2 != null && (root = (LinearLayout) menuLayoutBinding2.root) != null
                                && (layoutParams = root.getLayoutParams()) != null) {
                            width = layoutParams.width;
                        } else {
                            width = null;
                        }
                        Intrinsics.checkNotNull(width);
                        if (!(rawX > width.intValue() + left)) {
                            float rawY = motionEvent.getRawY();
                            MenuLayoutBinding menuLayoutBinding3 = this.service.settings;
                            View root2;
                            ViewGroup.LayoutParams layoutParams2;
                            Integer height;
                            if (menuLayoutBinding3 != null && (root2 = (LinearLayout) menuLayoutBinding3.root) != null
                                    && (layoutParams2 = root2.getLayoutParams()) != null) {
                                height = layoutParams2.height;
                            } else {
                                height = null;
                            }
                            Intrinsics.checkNotNull(height);
                            if (!(rawY > height.intValue() + top)) {
                                // Breaking out skips only the removal below; the delayed work
                                // after the block still runs.
                                break dismiss;
                            }
                        }
                    }
                    MenuLayoutBinding menuLayoutBinding4 = this.service.settings;
                    View root;
                    IBinder windowToken;
                    if (menuLayoutBinding4 != null && (root = (LinearLayout) menuLayoutBinding4.root) != null) {
                        windowToken = root.getWindowToken();
                    } else {
                        windowToken = null;
                    }
                    // Only an attached menu (one with a non-null window token) is removed, so
                    // touches outside an already closed menu don't call removeView.
                    if (windowToken != null) {
                        Log.e("eventWizardry", "MagicMenuTouchListener");
                        MagicViewService magicViewService2 = this.service;
                        ViewManager viewManager = magicViewService2.windowManager;
                        if (viewManager != null) {
                            MenuLayoutBinding menuLayoutBinding5 = magicViewService2.settings;
                            viewManager.removeView(menuLayoutBinding5 != null ? (LinearLayout) menuLayoutBinding5.root : null);
                        }
                    }
                }
                // Looper.myLooper is null off a looper thread, and checkNotNull would then throw;
                // touch callbacks arrive on the UI thread, which has a looper.
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                // After 100 ms, eventHelper is posted to workHandler with a further 4000 ms delay,
                // so it runs about 4.1 s after the touch. A single tap in MagicGestureListener
                // cancels it.
                new Handler(looper).postDelayed(() -> this.service.workHandler.postDelayed(this.service.eventHelper, 4000L), 100L);
                // Returning true consumes the event, so no other handler sees this touch.
                return true;
            }
            default: {
                Log.e("eventWizardry", "MagicTranslationTouchListener");
                // The popup root's click listener is removed at the start of each touch and
                // reinstalled after 100 ms.
                PopupViews popup = this.service.popup;
                if (popup != null) {
                    View primary = (ConstraintLayout) popup.root;
                    if (primary != null) {
                        primary.setOnClickListener(null);
                    }
                }
                int[] iArr2 = new int[2];
                // As in mode 0, the bubble position is overwritten by the popup root's position
                // when that root exists.
                SearchLayoutBinding bubble = this.service.bubble;
                if (bubble != null) {
                    View container = (LinearLayout) bubble.container;
                    if (container != null) {
                        container.getLocationOnScreen(iArr2);
                    }
                }
                PopupViews payload = this.service.popup;
                if (payload != null) {
                    View primary = (ConstraintLayout) payload.root;
                    if (primary != null) {
                        primary.getLocationOnScreen(iArr2);
                    }
                }
                int left = iArr2[0];
                int top = iArr2[1];
                Float rawXValue;
                if (motionEvent != null) {
                    rawXValue = motionEvent.getRawX();
                } else {
                    rawXValue = null;
                }
                Intrinsics.checkNotNull(rawXValue);
                // Leaving this block early keeps the popup open for touches inside its bounds.
                dismiss: {
                    // Same hit test as mode 0, using the popup root's position and layout-param
                    // size; missing popup views or params throw from the null checks.
                    if (!(rawXValue < left) && !(motionEvent.getRawY() < top)) {
                        float rawX = motionEvent.getRawX();
                        PopupViews payload2 = this.service.popup;
                        View primary;
                        ViewGroup.LayoutParams layoutParams;
                        Integer width;
                        if (payload2 != null && (primary = (ConstraintLayout) payload2.root) != null
                                && (layoutParams = primary.getLayoutParams()) != null) {
                            width = layoutParams.width;
                        } else {
                            width = null;
                        }
                        Intrinsics.checkNotNull(width);
                        if (!(rawX > width.intValue() + left)) {
                            float rawY = motionEvent.getRawY();
                            PopupViews payload3 = this.service.popup;
                            View primary2;
                            ViewGroup.LayoutParams layoutParams2;
                            Integer height;
                            if (payload3 != null && (primary2 = (ConstraintLayout) payload3.root) != null
                                    && (layoutParams2 = primary2.getLayoutParams()) != null) {
                                height = layoutParams2.height;
                            } else {
                                height = null;
                            }
                            Intrinsics.checkNotNull(height);
                            if (!(rawY > height.intValue() + top)) {
                                break dismiss;
                            }
                        }
                    }
                    PopupViews payload4 = this.service.popup;
                    View primary;
                    IBinder windowToken;
                    if (payload4 != null && (primary = (ConstraintLayout) payload4.root) != null) {
                        windowToken = primary.getWindowToken();
                    } else {
                        windowToken = null;
                    }
                    // Closing the popup clears lastText first, which MagicOverlayClickListener
                    // reads as the popup no longer being shown.
                    if (windowToken != null) {
                        MagicViewService magicViewService3 = this.service;
                        magicViewService3.getClass();
                        magicViewService3.lastText = "";
                        MagicViewService magicViewService4 = this.service;
                        ViewManager viewManager2 = magicViewService4.windowManager;
                        if (viewManager2 != null) {
                            PopupViews payload5 = magicViewService4.popup;
                            viewManager2.removeView(payload5 != null ? (ConstraintLayout) payload5.root : null);
                        }
                    }
                }
                Looper looper2 = Looper.myLooper();
                Intrinsics.checkNotNull(looper2);
                // The reinstalled listener is MagicLanguageClickListener in its popup-closing
                // mode, so a later click on the popup closes it. It is skipped if the popup
                // binding is gone by then.
                new Handler(looper2).postDelayed(() -> { if (this.service.popup != null) this.service.popup.root.setOnClickListener(new MagicLanguageClickListener(this.service, 1)); }, 100L);
                return true;
            }
        }
    }
}
