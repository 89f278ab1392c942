/*
 * Singleton ObjectEncoder for EventCodeRecord values. Its static block creates Mode.DEFAULT
 * annotations numbered 1 and 2 and registers the second with FieldDescriptors.
 */
package app.encoding;

import descriptors.FieldDescriptors;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderB7 implements ObjectEncoder {
    public static final ProtoEncoderB7 INSTANCE;

    // Builds the descriptor annotations of each encoded field.
    static {
        Mode mode = Mode.DEFAULT;
        // INSTANCE is assigned first in the block, so it exists before the descriptor work runs.
        INSTANCE = new ProtoEncoderB7();

        Annotation annotation = new ThresholdAnnotation(1, mode);
        Map map = new HashMap<>();
        // The map is keyed by annotationType(), so it holds at most one annotation per type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        ThresholdAnnotation annotation2 = new ThresholdAnnotation(2, mode);
        HashMap map2 = new HashMap<>();
        // register gets the second annotation and a new empty HashMap, each passed twice.
        FieldDescriptors.register(annotation2, map2, annotation2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments other than an EventCodeRecord and an ObjectEncoderContext fail with
        // ClassCastException here.
        EventCodeRecord eventCodeRecord = (EventCodeRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
