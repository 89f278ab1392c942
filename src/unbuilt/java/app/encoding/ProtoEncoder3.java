/*
 * Singleton ObjectEncoder for OpaqueKey values. Its static block creates Mode.DEFAULT annotations
 * numbered 1 to 4 and registers the fourth with FieldDescriptors.
 */
package app.encoding;

import descriptors.FieldDescriptors;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder3 implements ObjectEncoder {
    public static final ProtoEncoder3 INSTANCE;

    // Builds the descriptor annotations of each encoded field.
    static {
        Mode mode = Mode.DEFAULT;
        // INSTANCE is assigned first in the block, so it exists before any descriptor work runs.
        INSTANCE = new ProtoEncoder3();

        Annotation annotation = new ThresholdAnnotation(1, mode);
        Map map = new HashMap<>();
        // The map is keyed by annotationType(), so it holds at most one annotation per annotation
        // type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        Annotation annotation2 = new ThresholdAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        Annotation annotation3 = new ThresholdAnnotation(3, mode);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));

        ThresholdAnnotation annotation4 = new ThresholdAnnotation(4, mode);
        HashMap map4 = new HashMap<>();
        // register gets the fourth annotation and a new empty HashMap, each passed in two argument
        // positions.
        FieldDescriptors.register(annotation4, map4, annotation4, map4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode expects an OpaqueKey and an ObjectEncoderContext. Other argument types fail with
        // ClassCastException at these casts.
        OpaqueKey opaqueKey = (OpaqueKey) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

}
