package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import w.ProtoRegistry;

/**
 * Singleton encoder for ModelL9 with six field tags built in its static block. Every tag gets a
 * ThresholdAnnotation with its number and Mode.DEFAULT. Tags 1 to 5 are each stored alone in a map
 * keyed by annotation type, and that map is copied. Tag 6 instead goes with an empty map to
 * ProtoRegistry.putAnnotation.
 */
public final class ModelL9Encoder implements qd.d {
    public static final ModelL9Encoder INSTANCE;

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new ModelL9Encoder();
        // Builds the property map of each field tag (1 to 6).
        Annotation tag1 = new ThresholdAnnotation(1, mode);
        Map tag1Properties = new HashMap<>();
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
        Annotation tag4 = new ThresholdAnnotation(4, mode);
        Map tag4Properties = new HashMap<>();
        tag4Properties.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Properties));
        Annotation tag5 = new ThresholdAnnotation(5, mode);
        Map tag5Properties = new HashMap<>();
        // For tag 5 the map holds tag5.annotationType() mapped to ThresholdAnnotation(5, DEFAULT),
        // and this one-entry map is then copied.
        tag5Properties.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tag5Properties));
        ThresholdAnnotation tag6 = new ThresholdAnnotation(6, mode);
        HashMap tag6Properties = new HashMap<>();
        // The same tag 6 annotation and map fill both argument pairs of the call.
        ProtoRegistry.putAnnotation(tag6, tag6Properties, tag6, tag6Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // The casts require a ModelL9 object and a qd.e_2 context; any other type throws
        // ClassCastException.
        ModelL9 model = (ModelL9) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
