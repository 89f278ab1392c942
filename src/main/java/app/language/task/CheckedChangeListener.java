/*
 * Reacts to a switch toggle for one of two screens, picked by kind: 0 drives a
 * PermissionBottomSheet, any other value a WordLockFragment. Switching on first checks the
 * notification permission on API 33 and above; if it is missing, the code requests it and returns
 * before any layout change. Otherwise it shows the settings layout and starts background work: the
 * AppSession for the sheet, or the lockscreen service after an overlay-permission check for the
 * fragment. Switching off reverses the visibility and stops that work, and the fragment branch
 * also stores enable or disable in preferences.
 */
package app.language.task;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dictionary.detail2.WordLockFragment;
import app.lockscreen.LockscreenController;
import app.nav.UiUtils;
import app.overlay.AppSession;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;
import com.karumi.dexter.Dexter;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the PermissionBottomSheet branch; every other value selects the WordLockFragment
     * branch.
     */
    public final int kind;
    /**
     * Cast to the type that kind selects, so a mismatched pair throws ClassCastException on the
     * first toggle.
     */
    public final Fragment owner;
    /**
     * Root view whose child layouts are shown or hidden; it must contain the ids each branch looks
     * up.
     */
    public final View view;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (kind) {
            case 0:
                PermissionBottomSheet dialog = (PermissionBottomSheet) owner;
                View view1 = this.view;
                int dialogFlag = PermissionBottomSheet.DEFAULT_FLAG;
                // Throws if the owner or view is null, before any state changes.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(view1, "$view");
                // Copies the switch state into the view model first, so it is updated even when a
                // permission check below returns early.
                dialog.getViewModel().isLoading().setValue(isChecked);
                if (isChecked) {
                    // On API 33 and above a missing notification grant stops here: the switch
                    // stays checked, but the layout is left as is and the session is not started.
                    if(Build.VERSION.SDK_INT >= 33){
                        boolean hasNotificationPermission = false;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Context activity = dialog.getContext();
                            // 0 is PackageManager.PERMISSION_GRANTED; a detached sheet with no
                            // context counts as not granted.
                            hasNotificationPermission = activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
                        }

                        if (!hasNotificationPermission) {
                            dialog.requestNotificationPermission();
                            return;
                        }
                    }

                    view1.findViewById(R.id.chkEnableLayout).setVisibility(View.VISIBLE);
                    view1.findViewById(R.id.tvDescription).setVisibility(View.INVISIBLE);
                    // Starting only when not running keeps repeated toggles from starting the
                    // session twice.
                    if(AppSession.getInstance().isRunning()) {
                        return;
                    } else {
                        AppSession.getInstance().start();
                    }

                } else {
                    view1.findViewById(R.id.chkEnableLayout).setVisibility(View.INVISIBLE);
                    view1.findViewById(R.id.tvDescription).setVisibility(View.VISIBLE);
                    if(AppSession.getInstance().isRunning()) {
                        AppSession.getInstance().stop();
                    }
                }

                return;
            default:

                WordLockFragment wordLockFragment = (WordLockFragment) owner;
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(wordLockFragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                if (isChecked) {
                    Context context = null;
                    if (Build.VERSION.SDK_INT >= 33) {
                        boolean hasNotificationPermission = false;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Context activity = wordLockFragment.getContext();
                            hasNotificationPermission = activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
                        }

                        // Missing notification grant: ask through Dexter, with the fragment as the
                        // listener and the check run on the calling thread, then return without
                        // changing the views.
                        if (!hasNotificationPermission) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                Dexter.withContext(wordLockFragment.getContext()).withPermission("android.permission.POST_NOTIFICATIONS").withListener(wordLockFragment).onSameThread().check();
                            }
                            return;
                        }
                        // With notifications allowed, a granted overlay permission starts the
                        // lockscreen service if it is not running and stores enable; otherwise the
                        // overlay permission is requested and the preference is left unchanged.
                        context = wordLockFragment.getContext();
                        if (context != null) {
                            if (UiUtils.hasOverlayPermission(context)) {
                                if (!LockscreenController.getInstance().isLockscreenServiceRunning()) {
                                    LockscreenController.getInstance().startLockscreenService();
                                }
                                PreferenceUtils.putString(R.string.str_lock_screen_enable_check, context, "enable");
                            } else {
                                wordLockFragment.requestOverlayPermission();
                            }
                        }

                    } else {
                        // Below API 33 no notification grant is needed, so the same overlay steps
                        // run directly.
                        context = wordLockFragment.getContext();
                        if (context != null) {
                            if (UiUtils.hasOverlayPermission(context)) {
                                if (!LockscreenController.getInstance().isLockscreenServiceRunning()) {
                                    LockscreenController.getInstance().startLockscreenService();
                                }
                                PreferenceUtils.putString(R.string.str_lock_screen_enable_check, context, "enable");
                            } else {
                                wordLockFragment.requestOverlayPermission();
                            }

                        }

                    }

                    // Runs even when the overlay permission was only requested or the context was
                    // null, so the word list can show while the service is not running.
                    view2.findViewById(R.id.wordListLayout).setVisibility(View.VISIBLE);
                    ((TextView) view2.findViewById(R.id.tvDesc)).setVisibility(View.GONE);
                } else {
                    // The disable preference is written only while the fragment is attached; the
                    // views change either way.
                    Context context2 = wordLockFragment.getContext();
                    if (context2 != null) {
                        PreferenceUtils.putString(R.string.str_lock_screen_enable_check, context2, "disable");
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    view2.findViewById(R.id.wordListLayout).setVisibility(8);
                    ((TextView) view2.findViewById(R.id.tvDesc)).setVisibility(0);
                    if (LockscreenController.getInstance().isLockscreenServiceRunning()) {
                        LockscreenController controller = LockscreenController.getInstance();
                        // Stopping uses an explicit intent on the controller's own context with
                        // the extra check set to false, and is skipped when that context is null.
                        if (controller.context != null) {
                            Intent intent = new Intent(controller.context, LockscreenService.class);
                            intent.putExtra("check", false);
                            controller.context.stopService(intent);
                        }
                    }
                }
                return;
        }
    }

    public CheckedChangeListener(Fragment owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }
}
