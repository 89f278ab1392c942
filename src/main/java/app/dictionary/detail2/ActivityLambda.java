/*
 * Function object that ignores its Context argument and points the shared ClipboardServiceManager
 * at the owning fragment's host activity; SettingFragment runs it through runWhenAttached.
 */
package app.dictionary.detail2;

import android.content.Context;

import clipboard.ClipboardServiceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityLambda extends Lambda<Unit> implements Function1<Context, Unit> {
    public final SettingFragment fragment;

    public ActivityLambda(SettingFragment settingFragment) {
        super(1);
        this.fragment = settingFragment;
    }

    @Override
    public final Unit invoke(Context context) {
        // requireActivity throws if the fragment is detached.
        ClipboardServiceManager.getInstance().context = fragment.requireActivity();
        return Unit.INSTANCE;
    }
}
