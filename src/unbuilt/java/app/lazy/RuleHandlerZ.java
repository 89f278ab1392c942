/*
 * Singleton handler implementing qd.d whose class initializer creates five
 * DictionaryDetailFragmentMenu annotations numbered 1 to 5, all with BaseViewModel.DEFAULT.
 * Numbers 1 to 4 each go into their own single-entry map keyed by annotation type and are wrapped
 * read-only, and number 5 is passed to ProtoRegistry.register. Its a method takes a KeyPairSlot
 * message rather than a generated message class.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerZ implements qd.d {
    public static final RuleHandlerZ INSTANCE;

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        // INSTANCE is set before the four mapping steps and the registration, so it is available
        // to anything they reach.
        INSTANCE = new RuleHandlerZ();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation annotation2 = new DictionaryDetailFragmentMenu(2, behavior);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        Annotation annotation3 = new DictionaryDetailFragmentMenu(3, behavior);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        // The read-only view wraps a copy, so it holds just the entry for annotation 3 and ignores
        // later changes to hashMap3.
        Collections.unmodifiableMap(new HashMap(hashMap3));
        Annotation annotation4 = new DictionaryDetailFragmentMenu(4, behavior);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(5, behavior);
        HashMap hashMap5 = new HashMap();
        // The one empty map is passed in both map positions, so register sees a single shared
        // instance.
        ProtoRegistry.register(protoField, hashMap5, protoField, hashMap5);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        // A non-null message that is not a KeyPairSlot fails here with ClassCastException.
        KeyPairSlot keyPair = (KeyPairSlot) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
