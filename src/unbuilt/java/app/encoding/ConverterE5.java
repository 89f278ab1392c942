/*
 * Singleton Encoder for ParcelTypeC9. Its static block builds ThresholdAnnotation instances
 * numbered 1 to 4 with Mode.DEFAULT. The first three are each put into a map keyed by annotation
 * type and copied into an unmodifiable map. The fourth goes to MapUtils.register, with the
 * annotation and one fresh HashMap each passed twice.
 */
package app.encoding;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.util.MapUtils;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConverterE5 implements Encoder<ParcelTypeC9> {
    public static final ConverterE5 INSTANCE;

    @Override
    public final void encode(ParcelTypeC9 value, EncodingContext context) {
        throw null;
    }

    static {
        Mode mode = Mode.DEFAULT;
        // INSTANCE is assigned before the annotation setup, so it is already set while the rest of
        // the block runs.
        INSTANCE = new ConverterE5();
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
        ThresholdAnnotation lastAnnotation = new ThresholdAnnotation(4, mode);
        HashMap map6 = new HashMap<>();
        MapUtils.register(lastAnnotation, map6, lastAnnotation, map6);
    }
}
