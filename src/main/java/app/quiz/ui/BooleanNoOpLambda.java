package app.quiz.ui;

import bg.j_2;

import kg.l_2;

import lg.k_2;

/**
 * A one-argument function that ignores its Boolean and always returns the same shared result.
 */
public final class BooleanNoOpLambda extends k_2
    implements l_2 {
    public final static BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda();

    public BooleanNoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws if the argument is not a Boolean.
        boolean boolValue = ((Boolean) obj).booleanValue();
        return j_2.a;
    }
}
