/*
 * Stateless one-argument function, kept as one static instance, that ignores its Context and calls
 * enableService on the shared ClipboardServiceManager; SettingFragment runs it when the clipboard
 * checkbox becomes checked.
 */
package app.dictionary.detail2;

import android.content.Context;

import clipboard.ClipboardServiceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnableC2Action extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final EnableC2Action instance;

    static {
        instance = new EnableC2Action();
    }

    public EnableC2Action() {
        super(1);
    }

    @Override
    public final Unit invoke(Context context) {
        ClipboardServiceManager.getInstance().enableService();
        return Unit.INSTANCE;
    }
}
