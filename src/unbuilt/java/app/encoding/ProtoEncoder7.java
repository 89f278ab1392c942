/*
 * Singleton ObjectEncoder for ValueRecord values. Its class setup registers one Mode.DEFAULT
 * annotation, numbered 1, with FieldDescriptors.
 */
package app.encoding;

import descriptors.FieldDescriptors;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ProtoEncoder7 implements ObjectEncoder {
    /**
     * Static initializers run in text order, so INSTANCE is set before the block below registers
     * the descriptor.
     */
    public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();

    // Builds the descriptor annotation of the encoded field.
    static {
        Mode mode = Mode.DEFAULT;
        ThresholdAnnotation annotation = new ThresholdAnnotation(1, mode);
        HashMap map = new HashMap<>();
        FieldDescriptors.register(annotation, map, annotation, map);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueRecord valueRecord = (ValueRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
