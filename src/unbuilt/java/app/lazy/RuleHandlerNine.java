/*
 * Singleton handler implementing qd.d whose class initializer creates DictionaryDetailFragmentMenu
 * annotations 1 and 2 with BaseViewModel.DEFAULT. It maps number 1 by its annotation type into a
 * read-only copy and hands number 2 to ProtoRegistry.register. The method a casts its message to
 * MessageI8.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerNine implements qd.d {
    public static final RuleHandlerNine INSTANCE;

    static {
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        INSTANCE = new RuleHandlerNine();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        // Copying hashMap before wrapping detaches the read-only view from any later change to
        // hashMap.
        Collections.unmodifiableMap(new HashMap(hashMap));
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(2, behavior);
        HashMap hashMap2 = new HashMap();
        ProtoRegistry.register(protoField, hashMap2, protoField, hashMap2);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        MessageI8 messageI8 = (MessageI8) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
