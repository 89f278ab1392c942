/*
 * Holds a shared ValueEncoder for FourthEvent values, created when the class initializes along
 * with six ThresholdAnnotation descriptors that all use Mode.DEFAULT.
 */
package app.encoding;

import app.descriptors.DescriptorMaps;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FourthEventHandler implements ValueEncoder {
    public static final FourthEventHandler INSTANCE;

    // Builds the property maps for tags 1 to 6.
    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new FourthEventHandler();
        // Tags 1 to 5 each follow the same three steps: make the annotation, put it in a fresh map
        // under its type, then copy that map into a read-only wrapper.
        Annotation field1 = new ThresholdAnnotation(1, mode);
        Map field1Properties = new HashMap();
        // Keyed by annotationType(), so each such map holds exactly one entry.
        field1Properties.put(field1.annotationType(), field1);
        // Because of the copy, a later put into field1Properties would not show in the wrapper.
        Collections.unmodifiableMap(new HashMap(field1Properties));
        Annotation field2 = new ThresholdAnnotation(2, mode);
        Map field2Properties = new HashMap();
        field2Properties.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(field2Properties));
        Annotation field3 = new ThresholdAnnotation(3, mode);
        Map field3Properties = new HashMap();
        field3Properties.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap(field3Properties));
        Annotation field4 = new ThresholdAnnotation(4, mode);
        Map field4Properties = new HashMap();
        field4Properties.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap(field4Properties));
        Annotation field5 = new ThresholdAnnotation(5, mode);
        Map field5Properties = new HashMap();
        field5Properties.put(field5.annotationType(), field5);
        Collections.unmodifiableMap(new HashMap(field5Properties));
        ThresholdAnnotation field6 = new ThresholdAnnotation(6, mode);
        HashMap field6Properties = new HashMap();
        // Only tag 6 goes to DescriptorMaps.register, with an empty map, and the annotation and
        // the map are each passed twice.
        DescriptorMaps.register(field6, field6Properties, field6, field6Properties);
    }

    public FourthEventHandler() {
    }

    // Always throws a NullPointerException.
    @Override
    public final void encode(Object source, Object target) {
        // Both casts run first, so a wrong-typed argument raises ClassCastException instead.
        FourthEvent event = (FourthEvent) source;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
