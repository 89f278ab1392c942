/*
 * Singleton Encoder for ParcelTypeWa. Its static block builds ThresholdAnnotation instances 1 and
 * 2 with Mode.DEFAULT. The first is put into a map keyed by annotation type and copied into an
 * unmodifiable map. The second is passed to MapUtils.register together with a fresh HashMap.
 */
package app.encoding;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.util.MapUtils;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConverterE7 implements Encoder<ParcelTypeWa> {
    public static final ConverterE7 INSTANCE;

    @Override
    public final void encode(ParcelTypeWa value, EncodingContext context) {
        throw null;
    }

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new ConverterE7();
        Annotation annotation = new ThresholdAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ThresholdAnnotation lastAnnotation = new ThresholdAnnotation(2, mode);
        HashMap map2 = new HashMap<>();
        MapUtils.register(lastAnnotation, map2, lastAnnotation, map2);
    }
}
