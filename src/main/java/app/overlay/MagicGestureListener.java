/*
 * Interprets gestures on the floating bubble of MagicViewService and updates the service's shared
 * flags and overlay views. A long press sets isPaused and switches the bubble icon to the move
 * icon. A single tap first cancels both pending callbacks on the service's handlers. It then
 * either leaves the active state or, when the menu is not on screen, positions the menu beside the
 * bubble and adds it through the window manager. Double tap, scroll and single-tap-confirmed
 * change nothing.
 */
package app.overlay;

import android.os.IBinder;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.dispatch.SearchLayoutBinding;
import app.gallery2.MenuLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

public final class MagicGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MagicViewService service;

    public MagicGestureListener(MagicViewService magicViewService) {
        this.service = magicViewService;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        motionEvent.getX();
        motionEvent.getY();
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Returning true from onDown lets the GestureDetector go on to report taps, long presses
        // and scrolls for the same touch.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        super.onLongPress(motionEvent);
        MagicViewService magicViewService = this.service;
        // isPaused stays true until a single tap or MagicTouchListener clears it.
        magicViewService.isPaused = true;
        SearchLayoutBinding binding = magicViewService.bubble;
        if (binding != null) {
            ImageView imageView = (ImageView) binding.icon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_magic_move);
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f10, float f11) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        Intrinsics.checkNotNullParameter(motionEvent2, "motionEvent2");
        return super.onScroll(motionEvent, motionEvent2, f10, f11);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return super.onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        MagicViewService magicViewService = this.service;
        // Cancelling both runnables first stops a pending timer or delayed event from acting on
        // the bubble after the tap.
        magicViewService.timerHandler.removeCallbacks(magicViewService.accessibilityHelper);
        MagicViewService magicViewService2 = this.service;
        magicViewService2.workHandler.removeCallbacks(magicViewService2.eventHelper);
        View view = null;
        int screenHeight = 0;
        // When the service is active, the tap only restores the bubble: full opacity, the menu
        // icon, and both isPaused and isActive cleared. No menu is shown.
        if (this.service.isActive) {
            SearchLayoutBinding binding = this.service.bubble;
            if (binding != null) {
                view = (ImageView) binding.icon;
            }
            if (view != null) {
                view.setAlpha(1.0f);
            }
            SearchLayoutBinding searchLayoutBinding = this.service.bubble;
            if (searchLayoutBinding != null) {
                ImageView imageView = (ImageView) searchLayoutBinding.icon;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.magic_menu_icon);
                }
            }
            this.service.isPaused = false;
            this.service.isActive = false;
        } else {
            MenuLayoutBinding menuLayoutBinding = this.service.settings;
            View menuRoot;
            IBinder windowToken;
            if (menuLayoutBinding != null && (menuRoot = (LinearLayout) menuLayoutBinding.root) != null) {
                windowToken = menuRoot.getWindowToken();
            } else {
                windowToken = null;
            }
            // A null token means the menu root isn't attached to a window, so the menu is added
            // only then. A tap while the menu is shown changes nothing in this branch.
            if (windowToken == null) {
                SearchLayoutBinding searchLayoutBinding2 = this.service.bubble;
                if (searchLayoutBinding2 != null) {
                    ImageView imageView2 = (ImageView) searchLayoutBinding2.icon;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.magic_menu_icon);
                    }
                }
                this.service.isPaused = false;
                try {
                    int[] iArr = new int[2];
                    SearchLayoutBinding binding2 = this.service.bubble;
                    if (binding2 != null) {
                        View imageView3 = (ImageView) binding2.icon;
                        if (imageView3 != null) {
                            imageView3.getLocationOnScreen(iArr);
                        }
                    }
                    WindowManager.LayoutParams layoutParams = this.service.menuParams;
                    if (layoutParams != null) {
                        int menuX;
                        // The x offset is half the screen width minus the _150sdp size, negated
                        // when the bubble is on the left. With a width of 1080 and a size of 400
                        // px, it is -140 on the left and 140 on the right. A missing window
                        // manager or display counts the width as 0.
                        if (this.service.isOnLeft) {
                            WindowManager windowManager = this.service.windowManager;
                            Display display;
                            int screenWidth;
                            if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
                                screenWidth = display.getWidth();
                            } else {
                                screenWidth = 0;
                            }
                            menuX = -(screenWidth / 2) + this.service.getResources().getDimensionPixelSize(R.dimen._150sdp);
                        } else {
                            WindowManager windowManager = this.service.windowManager;
                            Display display;
                            int screenWidth;
                            if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
                                screenWidth = display.getWidth();
                            } else {
                                screenWidth = 0;
                            }
                            menuX = screenWidth / 2 - this.service.getResources().getDimensionPixelSize(R.dimen._150sdp);
                        }
                        layoutParams.x = menuX;
                    }
                    WindowManager.LayoutParams layoutParams2 = this.service.menuParams;
                    if (layoutParams2 != null) {
                        WindowManager windowManager = this.service.windowManager;
                        if (windowManager != null) {
                            Display display = windowManager.getDefaultDisplay();
                            if (display != null) {
                                screenHeight = display.getHeight();
                            }
                        }
                        // The y offset places the menu at the bubble icon's screen y, relative to
                        // half the screen height and raised by _15sdp. With height 2000, icon y
                        // 900 and 40 px, it gives -1000 + 900 - 40 = -140. If the icon is missing,
                        // its y stays 0.
                        layoutParams2.y = -(screenHeight / 2) + iArr[1] - this.service.getResources().getDimensionPixelSize(R.dimen._15sdp);
                    }
                    WindowManager.LayoutParams layoutParams3 = this.service.menuParams;
                    if (layoutParams3 != null) {
                        // Unit 1 of TypedValue is dp, so the menu is 230 dp wide and 230 dp high,
                        // converted to pixels with the current display density.
                        layoutParams3.width = (int) TypedValue.applyDimension(1, 230.0f, this.service.getResources().getDisplayMetrics());
                    }
                    WindowManager.LayoutParams layoutParams4 = this.service.menuParams;
                    if (layoutParams4 != null) {
                        layoutParams4.height = (int) TypedValue.applyDimension(1, 230.0f, this.service.getResources().getDisplayMetrics());
                    }
                    ViewManager viewManager = this.service.windowManager;
                    if (viewManager != null) {
                        MenuLayoutBinding menuLayoutBinding2 = this.service.settings;
                        viewManager.addView(menuLayoutBinding2 != null ? (LinearLayout) menuLayoutBinding2.root : null, this.service.menuParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The base class returns false, so the tap is reported as not consumed.
        return super.onSingleTapUp(motionEvent);
    }
}
