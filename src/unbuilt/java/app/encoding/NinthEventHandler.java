/*
 * Supplies one shared ValueEncoder for NinthEvent values. Loading the class builds a
 * ThresholdAnnotation descriptor for each of its twelve tags, all with Mode.DEFAULT.
 */
package app.encoding;

import app.descriptors.DescriptorMaps;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NinthEventHandler implements ValueEncoder {
    /**
     * Created first in the static block; the public constructor still allows other instances.
     */
    public static final NinthEventHandler INSTANCE;

    // Builds the property maps for tags 1 to 12.
    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new NinthEventHandler();
        // Tags 1 to 11 each follow the same three steps: make the annotation, put it in a fresh
        // map under its annotation type, then copy that map into a read-only wrapper.
        Annotation field1 = new ThresholdAnnotation(1, mode);
        Map field1Properties = new HashMap();
        // Keyed by annotationType(), so each such map holds exactly one entry.
        field1Properties.put(field1.annotationType(), field1);
        // Because of the copy, a later put into field1Properties would not appear in the wrapper.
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
        Annotation field6 = new ThresholdAnnotation(6, mode);
        Map field6Properties = new HashMap();
        field6Properties.put(field6.annotationType(), field6);
        Collections.unmodifiableMap(new HashMap(field6Properties));
        Annotation field7 = new ThresholdAnnotation(7, mode);
        Map field7Properties = new HashMap();
        field7Properties.put(field7.annotationType(), field7);
        Collections.unmodifiableMap(new HashMap(field7Properties));
        Annotation field8 = new ThresholdAnnotation(8, mode);
        Map field8Properties = new HashMap();
        field8Properties.put(field8.annotationType(), field8);
        Collections.unmodifiableMap(new HashMap(field8Properties));
        Annotation field9 = new ThresholdAnnotation(9, mode);
        Map field9Properties = new HashMap();
        field9Properties.put(field9.annotationType(), field9);
        Collections.unmodifiableMap(new HashMap(field9Properties));
        Annotation field10 = new ThresholdAnnotation(10, mode);
        Map field10Properties = new HashMap();
        field10Properties.put(field10.annotationType(), field10);
        Collections.unmodifiableMap(new HashMap(field10Properties));
        Annotation field11 = new ThresholdAnnotation(11, mode);
        Map field11Properties = new HashMap();
        field11Properties.put(field11.annotationType(), field11);
        Collections.unmodifiableMap(new HashMap(field11Properties));
        // Tag 12 is declared with the concrete ThresholdAnnotation and HashMap types rather than
        // the interfaces.
        ThresholdAnnotation field12 = new ThresholdAnnotation(12, mode);
        HashMap field12Properties = new HashMap();
        // Only tag 12 goes to DescriptorMaps.register, with its map still empty, and the
        // annotation and the map are each passed twice.
        DescriptorMaps.register(field12, field12Properties, field12, field12Properties);
    }

    /**
     * Takes no arguments and sets no state, so any instance behaves like INSTANCE.
     */
    public NinthEventHandler() {
    }

    // Always throws a NullPointerException.
    @Override
    public final void encode(Object source, Object target) {
        // The source cast runs before the throw, so a source that is not a NinthEvent raises
        // ClassCastException, while a null source passes through to the NullPointerException.
        NinthEvent event = (NinthEvent) source;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
