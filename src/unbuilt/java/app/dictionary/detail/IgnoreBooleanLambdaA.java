/*
 * Shared no-op callback that unboxes its Boolean argument and returns Unit. A null argument throws
 * on the unbox, and a non-Boolean argument throws on the cast.
 */
package app.dictionary.detail;

import bg.Unit;
import kg.Function1;
import lg.Lambda;

public final class IgnoreBooleanLambdaA extends Lambda implements Function1 {
    public static final IgnoreBooleanLambdaA INSTANCE = new IgnoreBooleanLambdaA();

    public IgnoreBooleanLambdaA() {
        super(1);
    }

    @Override
    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        return Unit.INSTANCE;
    }
}
