package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import w.ProtoRegistry;

/**
 * Singleton encoder for Model9b with two field tags, both annotated with Mode.DEFAULT. Tag 1's
 * annotation is placed in a one-entry map keyed by annotation type, and that map is copied. Tag
 * 2's annotation and an empty map are passed to ProtoRegistry.putAnnotation.
 */
public final class Model9bEncoder implements qd.d {
    public static final Model9bEncoder INSTANCE;

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new Model9bEncoder();
        // Builds the property map of each field tag (1 to 2).
        Annotation tag1 = new ThresholdAnnotation(1, mode);
        Map tag1Properties = new HashMap<>();
        tag1Properties.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Properties));
        ThresholdAnnotation tag2 = new ThresholdAnnotation(2, mode);
        HashMap tag2Properties = new HashMap<>();
        // Both argument pairs of putAnnotation use the same tag 2 annotation and the same map.
        ProtoRegistry.putAnnotation(tag2, tag2Properties, tag2, tag2Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // Casting requires a Model9b object and a qd.e_2 context; other types throw
        // ClassCastException.
        Model9b model = (Model9b) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
