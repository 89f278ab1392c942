/*
 * Singleton handler implementing qd.d whose class initializer creates three
 * DictionaryDetailFragmentMenu annotations numbered 1 to 3 with BaseViewModel.DEFAULT. Numbers 1
 * and 2 each go into their own single-entry map and are wrapped read-only, and number 3 is passed
 * to ProtoRegistry.register. The method a casts its message to MessageP5.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerOne implements qd.d {
    public static final RuleHandlerOne INSTANCE;

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        // INSTANCE is set before the rest of the block, so code reached from register already sees
        // it.
        INSTANCE = new RuleHandlerOne();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation annotation2 = new DictionaryDetailFragmentMenu(2, behavior);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(3, behavior);
        HashMap hashMap3 = new HashMap();
        // The same empty map instance fills both map positions, so anything register stores
        // through one is visible through the other.
        ProtoRegistry.register(protoField, hashMap3, protoField, hashMap3);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        MessageP5 messageP5 = (MessageP5) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
