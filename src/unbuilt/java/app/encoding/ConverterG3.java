/*
 * Singleton Encoder for ModelE2. Its static block builds ThresholdAnnotation instances numbered 1
 * to 3 with Mode.DEFAULT. The first two are each put into a map keyed by annotation type and
 * copied into an unmodifiable map. The third goes to MapUtils.register, with the annotation and
 * one fresh HashMap each passed twice.
 */
package app.encoding;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.util.MapUtils;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConverterG3 implements Encoder<ModelE2> {
    public static final ConverterG3 INSTANCE;

    @Override
    public final void encode(ModelE2 value, EncodingContext context) {
        throw null;
    }

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new ConverterG3();
        Annotation annotation = new ThresholdAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ThresholdAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ThresholdAnnotation lastAnnotation = new ThresholdAnnotation(3, mode);
        HashMap map4 = new HashMap<>();
        MapUtils.register(lastAnnotation, map4, lastAnnotation, map4);
    }
}
