/*
 * Singleton handler implementing qd.d; its class initializer registers one
 * DictionaryDetailFragmentMenu numbered 1, built with BaseViewModel.DEFAULT, through
 * ProtoRegistry.register, and a casts its message to MessageL7.
 */
package app.lazy;

import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerEight implements qd.d {
    /**
     * Field initializers run before the static block below, so INSTANCE is already set when
     * registration runs.
     */
    public static final RuleHandlerEight INSTANCE = new RuleHandlerEight();

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        ProtoRegistry.register(protoField, hashMap, protoField, hashMap);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        MessageL7 messageL7 = (MessageL7) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
