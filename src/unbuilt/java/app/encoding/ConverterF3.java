/*
 * Singleton Encoder for ParcelTypeB2. Its static block builds ThresholdAnnotation instances
 * numbered 1 to 5 with Mode.DEFAULT. Each of the first four is put into its own map keyed by
 * annotation type and copied into an unmodifiable map. The fifth goes to MapUtils.register, with
 * the annotation and one fresh HashMap each passed twice.
 */
package app.encoding;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.util.MapUtils;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConverterF3 implements Encoder<ParcelTypeB2> {
    public static final ConverterF3 INSTANCE;

    @Override
    public final void encode(ParcelTypeB2 value, EncodingContext context) {
        throw null;
    }

    static {
        Mode mode = Mode.DEFAULT;
        // INSTANCE is set first, so code triggered by the annotation setup below already sees the
        // singleton.
        INSTANCE = new ConverterF3();
        Annotation annotation = new ThresholdAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ThresholdAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new ThresholdAnnotation(3, mode);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation3 = new ThresholdAnnotation(4, mode);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        ThresholdAnnotation lastAnnotation = new ThresholdAnnotation(5, mode);
        HashMap map8 = new HashMap<>();
        MapUtils.register(lastAnnotation, map8, lastAnnotation, map8);
    }
}
