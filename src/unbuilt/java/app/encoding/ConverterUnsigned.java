/*
 * Singleton Encoder for ParcelTypeUa. The field initializer creates INSTANCE before the static
 * block runs, and the block registers one ThresholdAnnotation(1, DEFAULT) through
 * MapUtils.register.
 */
package app.encoding;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.util.MapUtils;
import java.util.HashMap;

public final class ConverterUnsigned implements Encoder<ParcelTypeUa> {
    public static final ConverterUnsigned INSTANCE = new ConverterUnsigned();

    @Override
    public final void encode(ParcelTypeUa value, EncodingContext context) {
        throw null;
    }

    static {
        Mode mode = Mode.DEFAULT;
        ThresholdAnnotation annotation = new ThresholdAnnotation(1, mode);
        HashMap map = new HashMap<>();
        MapUtils.register(annotation, map, annotation, map);
    }
}
