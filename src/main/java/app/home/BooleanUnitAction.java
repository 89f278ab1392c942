package app.home;

import bg.j_2;
import kg.l_2;
import lg.k_2;

// Single-argument callback that ignores the Boolean it receives.
public final class BooleanUnitAction extends k_2 implements l_2 {
    public static final BooleanUnitAction INSTANCE = new BooleanUnitAction();

    public BooleanUnitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        // The Boolean is unboxed only for its cast, so a non-Boolean argument throws
        // ClassCastException; the result is always the shared unit value.
        return j_2.a;
    }
}
