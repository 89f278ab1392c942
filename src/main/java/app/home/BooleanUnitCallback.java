/*
 * A single Kotlin Function1, reached through INSTANCE, that unboxes its argument and returns Unit.
 * Passing anything other than a non-null Boolean makes invoke throw, either ClassCastException or
 * NullPointerException.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Single-argument callback that ignores the Boolean it receives.
public final class BooleanUnitCallback extends Lambda implements Function1 {
    public static final BooleanUnitCallback INSTANCE = new BooleanUnitCallback();

    public BooleanUnitCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        return Unit.INSTANCE;
    }
}
