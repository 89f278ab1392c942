/*
 * Implements an action bar on top of a Toolbar. The toolbar is wrapped at construction, and item
 * clicks, submenu openings and panel closes are routed to the window callback with feature id 0 or
 * 108. The menu is set up lazily by ensureMenu, which installs the presenter and menu callbacks
 * once. It is refilled by menuUpdater, which postMenuUpdate schedules for the next animation frame
 * after removing any pending run. Listeners hear about menu visibility only when the state
 * actually flips.
 */
package app.core;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import app.view.ViewAnimator;
import app.view.ViewSupport;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ConversationFragmentEdit {

    /**
     * Wraps the toolbar passed to the constructor; display options, titles and menu actions all go
     * through it.
     */
    public final ToolbarWidgetWrapper toolbarWrapper;

    public final Window.Callback windowCallback;

    public boolean menuPrepared;

    /**
     * Set once ensureMenu has installed the menu callbacks, so later calls only fetch the menu.
     */
    public boolean menuCreated;

    /**
     * Last visibility reported by dispatchMenuVisibilityChanged; a repeat of the same value is
     * ignored.
     */
    public boolean menuVisible;

    public final NoOpListener fallbackListener;

    /**
     * Notified in list order whenever menuVisible changes.
     */
    public ArrayList<ConversationFragmentEdit.MenuVisibilityListener> menuListeners = new ArrayList<>();

    public final Runnable menuUpdater = new Runnable() {
        @Override
        public final void run() {
            // Rebuilds the menu from scratch: it is cleared and then refilled by
            // onCreatePanelMenu. If either creation or preparation returns false, it is cleared
            // again, so a refused panel leaves an empty menu. The short-circuit skips
            // onPreparePanel when creation already failed.
            Menu menu = ToolbarActionBar.this.ensureMenu();
            MenuBuilder adopted = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
            // When the menu is a MenuBuilder, the paired calls bracket the rebuild, and the
            // finally runs the closing call even if a callback throws.
            if (adopted != null) {
                adopted.w();
            }
            try {
                menu.clear();
                if (!ToolbarActionBar.this.windowCallback.onCreatePanelMenu(0, menu) ||
                        !ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (adopted != null) {
                    adopted.v();
                }
            }
        }
    };

    /**
     * Routes toolbar item clicks to the window callback's onMenuItemSelected with feature 0, then
     * sets the window title. The getClass() calls throw NullPointerException at once on a null
     * toolbar or callback.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence activityTitle, Link.WindowCallback contentCallback) {
        Toolbar.OnMenuItemClickListener adapter = new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, item);
            }
        };
        toolbar.getClass();
        ToolbarWidgetWrapper wrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;

        contentCallback.getClass();
        this.windowCallback = contentCallback;

        wrapper.l = contentCallback;
        toolbar.setOnMenuItemClickListener(adapter);

        wrapper.setWindowTitle(activityTitle);

        this.fallbackListener = new NoOpListener();
    }

    @Override
    public final boolean postMenuUpdate() {
        // Removing the runnable first keeps at most one rebuild pending however often this is
        // called. The method always reports true.
        this.toolbarWrapper.a.removeCallbacks(this.menuUpdater);
        Toolbar toolbar = this.toolbarWrapper.a;
        Runnable r = this.menuUpdater;
        WeakHashMap<View, ViewAnimator> weakHashMapRef = ViewSupport.animators;
        ViewSupport.impl.postOnAnimation(toolbar, r);
        return true;
    }

    @Override
    public final void cancelMenuUpdate() {
        this.toolbarWrapper.a.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean homeAsUpEnabled) {
        ToolbarWidgetWrapper bridge = this.toolbarWrapper;
        int mask = 4;
        bridge.l(bridge.b & ~mask | mask);
    }

    public final Menu ensureMenu() {
        // Before the first access, the presenter and menu callbacks are attached to the toolbar
        // and also to its action menu view if that already exists. The flag stops this from
        // repeating on later calls.
        if (!this.menuCreated) {
            ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
            MenuPresenterCallback presenterCallback = new MenuPresenterCallback();
            MenuCallback menuCallback = new MenuCallback();
            Toolbar t = wrapper.a;
            t.g0 = presenterCallback;
            t.h0 = menuCallback;
            ActionMenuView amv = t.q;
            if (amv != null) {
                amv.K = presenterCallback;
                amv.L = menuCallback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.a.getMenu();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.toolbarWrapper.d();
    }

    @Override
    public final boolean collapseExpandedView() {
        // Returns true only when there was an expanded action view to collapse.
        if (this.toolbarWrapper.k()) {
            this.toolbarWrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }


    @Override
    public final void onDestroy() {
        // no-op
    }


    @Override
    public final boolean performShortcut(int keyCode, KeyEvent event) {
        Menu menu = ensureMenu();
        if (menu != null) {
            // A null event uses device id -1, KeyCharacterMap.VIRTUAL_KEYBOARD. Qwerty mode stays
            // on unless that device's keyboard type is 1, KeyCharacterMap.NUMERIC.
            int deviceId = event != null ? event.getDeviceId() : -1;
            int keyboardType = KeyCharacterMap.load(deviceId).getKeyboardType();
            menu.setQwertyMode(true ^ (keyboardType == 1));
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onKeyUpEvent(KeyEvent event) {
        // Only ACTION_UP (action 1) toggles the overflow menu, but every event is reported as
        // handled.
        if (event.getAction() == 1) {
            toggleOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean toggleOverflowMenu() {
        return this.toolbarWrapper.e();
    }

    @Override
    public final void setAnimated(boolean toggle) {
        // no-op
    }

    @Override
    public final void setElevationEnabled(boolean elevationEnabled) {
        // no-op
    }

    @Override
    public final void setLanguageTitle() {
        this.toolbarWrapper.setTitle("Language");
    }

    @Override
    public final void setTitleText(CharSequence titleText) {
        this.toolbarWrapper.setWindowTitle(titleText);
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean visible) {
        if (visible == this.menuVisible) {
            return;
        }
        this.menuVisible = visible;
        ArrayList<ConversationFragmentEdit.MenuVisibilityListener> listeners = this.menuListeners;
        // Listeners are read by index from a size taken once before the loop.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onMenuVisibilityChanged();
        }
    }

    /**
     * isClosing guards against re-entry. If anything inside onCloseMenu calls back into it, the
     * nested call returns at once, so onPanelClosed is reported once per close.
     */
    public final class MenuPresenterCallback implements MenuPresenter.Callback {
        public boolean isClosing;

        @Override
        public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
            if (this.isClosing) {
                return;
            }
            this.isClosing = true;
            ToolbarActionBar.this.toolbarWrapper.h();
            ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
            this.isClosing = false;
        }

        @Override
        public final boolean onOpenSubMenu(MenuBuilder menu) {
            // Submenu openings are reported as feature 108 and always claimed as handled.
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            return true;
        }
    }

    public final class MenuCallback implements MenuBuilder.Callback {
        @Override
        public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            return false;
        }

        @Override
        public final void onMenuModeChange(MenuBuilder menu) {
            // On a mode change, the panel is reported closed when the wrapper check holds.
            // Otherwise it is reported opened only if onPreparePanel accepts the menu.
            if (ToolbarActionBar.this.toolbarWrapper.a()) {
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
            } else if (ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            }
        }
    }

    /**
     * Empty callback implementation, kept as fallbackListener.
     */
    public final class NoOpListener implements Link.ActionBarMenuCallback {
    }
}
