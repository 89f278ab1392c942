package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import w.ProtoRegistry;

/**
 * Singleton encoder for Model1q. Its static initializer creates a Mode.DEFAULT ThresholdAnnotation
 * for each of tags 1 to 3. Tags 1 and 2 each go into their own one-entry map keyed by annotation
 * type, which is then copied. Tag 3 goes with a fresh, empty map to ProtoRegistry.putAnnotation.
 */
public final class Model1qEncoder implements qd.d {
    public static final Model1qEncoder INSTANCE;

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new Model1qEncoder();
        // Builds the property map of each field tag (1 to 3).
        Annotation tag1 = new ThresholdAnnotation(1, mode);
        Map tag1Properties = new HashMap<>();
        tag1Properties.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Properties));
        Annotation tag2 = new ThresholdAnnotation(2, mode);
        Map tag2Properties = new HashMap<>();
        tag2Properties.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Properties));
        ThresholdAnnotation tag3 = new ThresholdAnnotation(3, mode);
        HashMap tag3Properties = new HashMap<>();
        // The tag 3 annotation and its map each appear twice, as both argument pairs of the call.
        ProtoRegistry.putAnnotation(tag3, tag3Properties, tag3, tag3Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // Casting requires a Model1q object and a qd.e_2 context; other types throw
        // ClassCastException.
        Model1q model1q = (Model1q) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
