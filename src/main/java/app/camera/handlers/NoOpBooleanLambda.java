/*
 * Shared do-nothing callback for one Boolean argument: invoke unboxes the argument, so a
 * non-Boolean or null throws, and otherwise returns Unit.
 */
package app.camera.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanLambda extends Lambda implements Function1 {
        /**
         * It holds no state, so one instance can be shared.
         */
        public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

        public NoOpBooleanLambda() {
                super(1);
        }

        @Override
        public final Object invoke(Object obj) {
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
}
