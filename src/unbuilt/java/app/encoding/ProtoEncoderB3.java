/*
 * Singleton ObjectEncoder for TransportRecord values. Its static block creates Mode.DEFAULT
 * annotations numbered 1 to 3 and registers the third with FieldDescriptors.
 */
package app.encoding;

import descriptors.FieldDescriptors;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderB3 implements ObjectEncoder {
    public static final ProtoEncoderB3 INSTANCE;

    // Builds the descriptor annotations of each encoded field.
    static {
        Mode mode = Mode.DEFAULT;
        // INSTANCE is assigned first in the block, so it exists before the descriptor work runs.
        INSTANCE = new ProtoEncoderB3();

        Annotation annotation = new ThresholdAnnotation(1, mode);
        Map map = new HashMap<>();
        // The map is keyed by annotationType(), so it holds at most one annotation per type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        Annotation annotation2 = new ThresholdAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        ThresholdAnnotation annotation3 = new ThresholdAnnotation(3, mode);
        HashMap map3 = new HashMap<>();
        // register gets the third annotation and a new empty HashMap, each passed twice.
        FieldDescriptors.register(annotation3, map3, annotation3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments other than a TransportRecord and an ObjectEncoderContext fail with
        // ClassCastException here.
        TransportRecord transportRecord = (TransportRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
