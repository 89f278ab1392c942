/*
 * Singleton handler implementing qd.d whose class initializer builds two
 * DictionaryDetailFragmentMenu annotations with BaseViewModel.DEFAULT. Number 1 goes into a
 * single-entry map keyed by its annotation type and is wrapped read-only, and number 2 is passed
 * to ProtoRegistry.register. The method a casts its message to MessageH8.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerFour implements qd.d {
    public static final RuleHandlerFour INSTANCE;

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        // Assigned first, so INSTANCE is already set before any later step in this block calls out
        // or can fail.
        INSTANCE = new RuleHandlerFour();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(2, behavior);
        HashMap hashMap2 = new HashMap();
        ProtoRegistry.register(protoField, hashMap2, protoField, hashMap2);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        MessageH8 messageH8 = (MessageH8) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
