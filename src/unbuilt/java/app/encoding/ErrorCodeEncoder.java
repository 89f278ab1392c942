package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import v7.AnnotationUtil;

/**
 * Singleton encoder that writes an ErrorCode's errorCode value under a single key named errorCode,
 * tagged 1 with Mode.DEFAULT.
 */
public final class ErrorCodeEncoder implements qd.d {
    public static final ErrorCodeEncoder INSTANCE;
    public static final qd.c_2 errorCodeKey;

    @Override
    public final void a(Object obj, Object obj1) throws IOException {
        // The casts require obj to be an ErrorCode and obj1 a qd.e_2; any other type throws
        // ClassCastException before anything is written.
        ErrorCode errorCode = (ErrorCode) obj;
        ((qd.e_2) obj1).a(errorCodeKey, errorCode.errorCode);
    }

    static {
        INSTANCE = new ErrorCodeEncoder();
        Mode mode = Mode.DEFAULT;
        Annotation tag1 = new ThresholdAnnotation(1, mode);
        HashMap properties = new HashMap<>();
        // The annotation is stored under its own annotation type, so the map holds exactly one
        // entry before it is wrapped for the key.
        properties.put(tag1.annotationType(), tag1);
        errorCodeKey = new qd.c_2("errorCode", AnnotationUtil.unmodifiableCopy(properties));
    }
}
