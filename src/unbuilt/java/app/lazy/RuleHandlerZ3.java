/*
 * Singleton handler implementing qd.d whose class initializer creates six
 * DictionaryDetailFragmentMenu annotations numbered 1 to 6, all with BaseViewModel.DEFAULT.
 * Numbers 1 to 5 each go into a fresh map keyed by annotation type and are wrapped read-only, and
 * number 6 is passed to ProtoRegistry.register with a new empty map. The method a casts its
 * arguments to MessageO7 and qd.e_2. This work happens once, when the class is first initialized.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerZ3 implements qd.d {
    public static final RuleHandlerZ3 INSTANCE;

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        // INSTANCE is assigned before the five mapping steps, so it is already set if any of them
        // or register reaches back here.
        INSTANCE = new RuleHandlerZ3();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        // Wrapping a copy instead of hashMap keeps the read-only view fixed at this single entry.
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation annotation2 = new DictionaryDetailFragmentMenu(2, behavior);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        Annotation annotation4 = new DictionaryDetailFragmentMenu(3, behavior);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        Annotation annotation6 = new DictionaryDetailFragmentMenu(4, behavior);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        Annotation annotation8 = new DictionaryDetailFragmentMenu(5, behavior);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(annotation8.annotationType(), annotation8);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        // Number 6 is the only annotation passed to register; numbers 1 to 5 are used only in the
        // map-and-wrap steps above.
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(6, behavior);
        HashMap hashMap6 = new HashMap();
        // The same empty map fills both map positions, so anything register stores through one is
        // visible through the other.
        ProtoRegistry.register(protoField, hashMap6, protoField, hashMap6);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        // A non-null message that is not a MessageO7 fails here with ClassCastException.
        MessageO7 messageO7 = (MessageO7) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
