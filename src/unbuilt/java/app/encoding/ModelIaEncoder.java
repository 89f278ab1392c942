package app.encoding;

import java.util.HashMap;
import w.ProtoRegistry;

/**
 * Singleton encoder for ModelIa. INSTANCE is set by its field initializer, which runs before the
 * static block in textual order. The static block passes a single tag-1 Mode.DEFAULT annotation
 * and an empty map to ProtoRegistry.putAnnotation.
 */
public final class ModelIaEncoder implements qd.d {
    public static final ModelIaEncoder INSTANCE = new ModelIaEncoder();

    static {
        Mode mode = Mode.DEFAULT;
        // Builds the property map of field tag 1.
        ThresholdAnnotation tag1 = new ThresholdAnnotation(1, mode);
        HashMap tag1Properties = new HashMap<>();
        ProtoRegistry.putAnnotation(tag1, tag1Properties, tag1, tag1Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // Casting requires a ModelIa object and a qd.e_2 context; other types throw
        // ClassCastException.
        ModelIa model = (ModelIa) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
