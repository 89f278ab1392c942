/*
 * A single shared Kotlin Function1, reached through INSTANCE, whose invoke unboxes its argument
 * and returns Unit. A non-Boolean argument throws ClassCastException, and a null argument throws
 * NullPointerException.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Single-argument callback that ignores the Boolean it receives.
public final class BooleanUnitAction extends Lambda implements Function1 {
    public static final BooleanUnitAction INSTANCE = new BooleanUnitAction();

    public BooleanUnitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        return Unit.INSTANCE;
    }
}
