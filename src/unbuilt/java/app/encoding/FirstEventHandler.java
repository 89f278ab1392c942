/*
 * Holds a shared ValueEncoder for FirstEvent values, created when the class initializes along with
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

public final class FirstEventHandler implements ValueEncoder {
    public static final FirstEventHandler INSTANCE;

    // Builds the property maps for tags 1 to 3.
    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new FirstEventHandler();
        Annotation field1 = new ThresholdAnnotation(1, mode);
        Map field1Properties = new HashMap();
        // Keyed by annotationType(), so the map holds exactly one entry.
        field1Properties.put(field1.annotationType(), field1);
        // Because of the copy, a later put into field1Properties would not show in the read-only
        // wrapper.
        Collections.unmodifiableMap(new HashMap(field1Properties));
        Annotation field2 = new ThresholdAnnotation(2, mode);
        Map field2Properties = new HashMap();
        field2Properties.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(field2Properties));
        ThresholdAnnotation field3 = new ThresholdAnnotation(3, mode);
        HashMap field3Properties = new HashMap();
        // Tag 3 differs: its map is still empty when the annotation and the map are each passed
        // twice to DescriptorMaps.register.
        DescriptorMaps.register(field3, field3Properties, field3, field3Properties);
    }

    public FirstEventHandler() {
    }

    // Always throws a NullPointerException.
    @Override
    public final void encode(Object source, Object target) {
        // Both casts run first, so a wrong-typed argument raises ClassCastException instead.
        FirstEvent event = (FirstEvent) source;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
