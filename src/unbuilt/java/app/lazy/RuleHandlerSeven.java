/*
 * Singleton handler implementing qd.d whose class initializer builds nine
 * DictionaryDetailFragmentMenu annotations numbered 1 to 9, all sharing BaseViewModel.DEFAULT.
 * Numbers 1 through 8 are each put into a fresh map keyed by annotation type and wrapped
 * read-only, and number 9 is passed to ProtoRegistry.register with a new empty map. The method a
 * casts its arguments to MessageO6 and qd.e_2. All of this runs once, when the class is first
 * initialized, for example on the first read of INSTANCE.
 */
package app.lazy;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import proto.ProtoRegistry;

public final class RuleHandlerSeven implements qd.d {
    public static final RuleHandlerSeven INSTANCE;

    static {
        // Read once and reused for every annotation below, so all nine share the same
        // BaseViewModel value.
        BaseViewModel behavior = BaseViewModel.DEFAULT;
        // Set before any annotation work, so INSTANCE is already available if a later step reaches
        // back into this class.
        INSTANCE = new RuleHandlerSeven();
        Annotation annotation = new DictionaryDetailFragmentMenu(1, behavior);
        HashMap hashMap = new HashMap();
        // Each map is created for a single annotation, so it ends up with exactly one entry keyed
        // by that annotation's type.
        hashMap.put(annotation.annotationType(), annotation);
        // Wrapping a copy instead of hashMap itself keeps later puts into hashMap out of the
        // read-only view.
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
        Annotation annotation9 = new DictionaryDetailFragmentMenu(6, behavior);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(annotation9.annotationType(), annotation9);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        Annotation annotation10 = new DictionaryDetailFragmentMenu(7, behavior);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(annotation10.annotationType(), annotation10);
        Collections.unmodifiableMap(new HashMap(hashMap7));
        Annotation annotation11 = new DictionaryDetailFragmentMenu(8, behavior);
        HashMap hashMap8 = new HashMap();
        hashMap8.put(annotation11.annotationType(), annotation11);
        Collections.unmodifiableMap(new HashMap(hashMap8));
        // Only the last number, 9, takes the registration path instead of the map-and-wrap steps
        // used for 1 to 8.
        DictionaryDetailFragmentMenu protoField = new DictionaryDetailFragmentMenu(9, behavior);
        HashMap hashMap9 = new HashMap();
        // If register throws, class initialization fails: the first access gets
        // ExceptionInInitializerError and later ones NoClassDefFoundError.
        ProtoRegistry.register(protoField, hashMap9, protoField, hashMap9);
    }

    @Override
    public final void a(Object message, Object objectEncoderContext) {
        // A non-null message of any other type fails here with ClassCastException, and a context
        // that is not a qd.e_2 fails the same way.
        MessageO6 messageO6 = (MessageO6) message;
        qd.e_2 objectEncoderContext2 = (qd.e_2) objectEncoderContext;
        throw null;
    }
}
