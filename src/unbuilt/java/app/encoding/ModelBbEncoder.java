package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import w.ProtoRegistry;

/**
 * Singleton encoder for ModelBb, the widest here, with seven field tags set up in its static
 * initializer. Each tag has a ThresholdAnnotation with its number and Mode.DEFAULT. Tags 1 to 6
 * each go into their own map under the annotation's type, and that map is copied. The final tag,
 * 7, is given with an empty map to ProtoRegistry.putAnnotation. Adding a tag means one more
 * annotation and map in this sequence.
 */
public final class ModelBbEncoder implements qd.d {
    public static final ModelBbEncoder INSTANCE;

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new ModelBbEncoder();
        // Builds the property map of each field tag (1 to 7).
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
        tag5Properties.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tag5Properties));
        Annotation tag6 = new ThresholdAnnotation(6, mode);
        Map tag6Properties = new HashMap<>();
        // Worked case: tag 6 builds ThresholdAnnotation(6, DEFAULT), maps tag6.annotationType() to
        // it, and the map, with one entry, is then copied.
        tag6Properties.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(tag6Properties));
        ThresholdAnnotation tag7 = new ThresholdAnnotation(7, mode);
        HashMap tag7Properties = new HashMap<>();
        // The tag 7 annotation and its map are each given twice, as both argument pairs of
        // putAnnotation.
        ProtoRegistry.putAnnotation(tag7, tag7Properties, tag7, tag7Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // The casts require a ModelBb object and a qd.e_2 context; any other type throws
        // ClassCastException.
        ModelBb model = (ModelBb) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
