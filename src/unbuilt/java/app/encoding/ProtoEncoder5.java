/*
 * Singleton ObjectEncoder for EntryRecord values. Its class setup registers one Mode.DEFAULT
 * annotation, numbered 1, with FieldDescriptors.
 */
package app.encoding;

import descriptors.FieldDescriptors;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ProtoEncoder5 implements ObjectEncoder {
    /**
     * Static initializers run in text order, so INSTANCE is set before the block below registers
     * the descriptor.
     */
    public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

    // Builds the descriptor annotation of the encoded field.
    static {
        Mode mode = Mode.DEFAULT;
        ThresholdAnnotation annotation = new ThresholdAnnotation(1, mode);
        HashMap map = new HashMap<>();
        FieldDescriptors.register(annotation, map, annotation, map);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EntryRecord entryRecord = (EntryRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

}
