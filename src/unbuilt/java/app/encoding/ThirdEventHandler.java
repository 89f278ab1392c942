/*
 * Holds a shared ValueEncoder for ThirdEvent values, created when the class initializes along with
 * ThresholdAnnotation descriptors that use Mode.DEFAULT.
 */
package app.encoding;

import app.descriptors.DescriptorMaps;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThirdEventHandler implements ValueEncoder {
    public static final ThirdEventHandler INSTANCE;

    // Builds the property maps for tags 1 and 2.
    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new ThirdEventHandler();
        Annotation field1 = new ThresholdAnnotation(1, mode);
        Map field1Properties = new HashMap();
        field1Properties.put(field1.annotationType(), field1);
        // Because of the copy, a later put into field1Properties would not show in the read-only
        // wrapper.
        Collections.unmodifiableMap(new HashMap(field1Properties));
        ThresholdAnnotation field2 = new ThresholdAnnotation(2, mode);
        HashMap field2Properties = new HashMap();
        // Tag 2 differs: its map is still empty when the annotation and the map are each passed
        // twice to DescriptorMaps.register.
        DescriptorMaps.register(field2, field2Properties, field2, field2Properties);
    }

    public ThirdEventHandler() {
    }

    // Always throws a NullPointerException.
    @Override
    public final void encode(Object source, Object target) {
        // Both casts run first, so a wrong-typed argument raises ClassCastException instead.
        ThirdEvent event = (ThirdEvent) source;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
