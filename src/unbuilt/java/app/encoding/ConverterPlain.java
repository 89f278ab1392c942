/*
 * Singleton Encoder for ParcelTypeW9. The field initializer creates INSTANCE before the static
 * block runs, and the block registers one ThresholdAnnotation(1, DEFAULT) through
 * MapUtils.register.
 */
package app.encoding;

import app.encoders.Encoder;
import app.encoders.EncodingContext;
import app.util.MapUtils;
import java.util.HashMap;

public final class ConverterPlain implements Encoder<ParcelTypeW9> {
    public static final ConverterPlain INSTANCE = new ConverterPlain();

    @Override
    public final void encode(ParcelTypeW9 value, EncodingContext context) {
        throw null;
    }

    static {
        Mode mode = Mode.DEFAULT;
        ThresholdAnnotation annotation = new ThresholdAnnotation(1, mode);
        HashMap map = new HashMap<>();
        MapUtils.register(annotation, map, annotation, map);
    }
}
