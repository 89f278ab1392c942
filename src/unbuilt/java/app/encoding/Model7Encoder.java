package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import w.ProtoRegistry;

/**
 * Singleton encoder for Model7. The static block makes one Mode.DEFAULT ThresholdAnnotation per
 * tag from 1 to 4. Tags 1 to 3 each go into a one-entry map keyed by the annotation's type, and
 * that map is copied. Tag 4 alone is passed, with an empty map, to ProtoRegistry.putAnnotation.
 */
public final class Model7Encoder implements qd.d {
    public static final Model7Encoder INSTANCE;

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new Model7Encoder();
        // Builds the property map of each field tag (1 to 4).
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
        // For example, tag 3 yields a map from tag3.annotationType() to ThresholdAnnotation(3,
        // DEFAULT).
        tag3Properties.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Properties));
        ThresholdAnnotation tag4 = new ThresholdAnnotation(4, mode);
        HashMap tag4Properties = new HashMap<>();
        // The tag 4 annotation and its map are each supplied twice, as both argument pairs of
        // putAnnotation.
        ProtoRegistry.putAnnotation(tag4, tag4Properties, tag4, tag4Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // Casting requires a Model7 object and a qd.e_2 context; any other type throws
        // ClassCastException.
        Model7 model = (Model7) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
