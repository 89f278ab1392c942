/*
 * Singleton handler implementing qd.d whose class initializer creates four
 * DictionaryDetailFragmentMenu annotations with BaseViewModel.DEFAULT. Numbers 1 to 3 each go into
 * their own map keyed by annotation type and are wrapped read-only, and number 4 is passed to
 * ProtoRegistry.register with an empty map. The method a casts its message to MessageR5.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerY1 implements qd.d {
    public static final RuleHandlerY1 INSTANCE;

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        // INSTANCE is set first, so it is never null by the time register or anything it calls
        // runs.
        INSTANCE = new RuleHandlerY1();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation annotation2 = new DictionaryDetailFragmentMenu(2, behavior);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        Annotation annotation4 = new DictionaryDetailFragmentMenu(3, behavior);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(4, behavior);
        HashMap hashMap4 = new HashMap();
        // If register throws, class initialization fails and later uses of the class fail with
        // NoClassDefFoundError.
        ProtoRegistry.register(protoField, hashMap4, protoField, hashMap4);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        MessageR5 messageR5 = (MessageR5) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
