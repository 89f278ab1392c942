package app.home;

import bg.j_2;
import kg.l_2;
import lg.k_2;

// Single-argument callback that ignores the Boolean it receives.
public final class BooleanUnitCallback extends k_2 implements l_2 {
    public static final BooleanUnitCallback INSTANCE = new BooleanUnitCallback();

    public BooleanUnitCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        // The argument is cast and unboxed but otherwise ignored, so passing anything other than a
        // Boolean fails with ClassCastException before returning unit.
        return j_2.a;
    }
}
