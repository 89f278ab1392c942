/*
 * Kotlin one-argument function object that unboxes its Boolean argument and returns Unit without
 * doing anything else; INSTANCE is a shared ready-made copy.
 */
package app.quiz.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpLambda extends Lambda
    implements Function1 {
    public final static BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda();

    public BooleanNoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean boolValue = ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
