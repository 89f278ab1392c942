package app.encoding;

import java.util.HashMap;
import w.ProtoRegistry;

/**
 * Singleton encoder for ModelMb. INSTANCE comes from its field initializer, ahead of the static
 * block, which hands one tag-1 Mode.DEFAULT annotation and an empty map to
 * ProtoRegistry.putAnnotation.
 */
public final class ModelMbEncoder implements qd.d {
    public static final ModelMbEncoder INSTANCE = new ModelMbEncoder();

    static {
        Mode mode = Mode.DEFAULT;
        // Builds the property map of field tag 1.
        ThresholdAnnotation tag1 = new ThresholdAnnotation(1, mode);
        HashMap tag1Properties = new HashMap<>();
        ProtoRegistry.putAnnotation(tag1, tag1Properties, tag1, tag1Properties);
    }

    @Override
    public final void a(Object object, Object context) {
        // Casting requires a ModelMb object and a qd.e_2 context; other types throw
        // ClassCastException.
        ModelMb model = (ModelMb) object;
        qd.e_2 encoderContext = (qd.e_2) context;
        throw null;
    }
}
