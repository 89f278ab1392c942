/*
 * Single shared callback that unboxes its Boolean argument and returns bg.j_2.a whatever the
 * value.
 */
package app.home;

public final class BooleanCallback extends lg.k_2 implements kg.l_2 {

    public static final BooleanCallback INSTANCE = new BooleanCallback();

    public BooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return bg.j_2.a;
    }
}
