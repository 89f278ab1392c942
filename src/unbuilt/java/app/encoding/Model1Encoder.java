package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import w.ProtoRegistry;

/**
 * Singleton encoder for Model1. Its static initializer creates one ThresholdAnnotation per field
 * tag with Mode.DEFAULT and stores each one in its own map, keyed by its annotation type. Tags 1
 * to 3 each get a one-entry map that is then copied. Tag 4 is instead handed, with a still empty
 * map, to ProtoRegistry.putAnnotation.
 */
public final class Model1Encoder implements qd.d {
    public static final Model1Encoder INSTANCE;

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new Model1Encoder();
        // Builds the property map of each field tag (1 to 4).
        Annotation tag1 = new ThresholdAnnotation(1, mode);
        Map tag1Properties = new HashMap<>();
        // For tag 1 this gives a map with one entry, from tag1.annotationType() to the tag 1
        // annotation with DEFAULT mode.
        tag1Properties.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Properties));
        Annotation tag2 = new ThresholdAnnotation(2, mode);
        Map tag2Properties = new HashMap<>();
        tag2Properties.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Properties));
        Annotation tag3 = new ThresholdAnnotation(3, mode);
        Map tag3Properties = new HashMap<>();
        tag3Properties.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Properties));
        ThresholdAnnotation tag4 = new ThresholdAnnotation(4, mode);
        HashMap tag4Properties = new HashMap<>();
        // The same annotation and the same map are passed twice, filling both argument pairs of
        // putAnnotation.
        ProtoRegistry.putAnnotation(tag4, tag4Properties, tag4, tag4Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // The casts require a Model1 and a qd.e_2 context; any other type throws
        // ClassCastException.
        Model1 model = (Model1) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
