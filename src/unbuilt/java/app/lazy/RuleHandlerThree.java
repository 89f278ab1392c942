/*
 * Singleton handler implementing qd.d; its class initializer passes a DictionaryDetailFragmentMenu
 * numbered 1, built with BaseViewModel.DEFAULT, to ProtoRegistry.register, and a casts its message
 * to MessageK7.
 */
package app.lazy;

import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerThree implements qd.d {
    /**
     * Initialized in its declaration, which runs before the static block below, so INSTANCE exists
     * before registration.
     */
    public static final RuleHandlerThree INSTANCE = new RuleHandlerThree();

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        ProtoRegistry.register(protoField, hashMap, protoField, hashMap);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        MessageK7 messageK7 = (MessageK7) message;
        qd.e_2 context = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
