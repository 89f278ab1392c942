package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import v7.AnnotationUtil;

/**
 * Singleton encoder that writes a RecognizerLog as three keyed fields. Its static block builds one
 * key per field from a name and a one-entry map. Each map holds a Mode.DEFAULT ThresholdAnnotation
 * tagged 1, 2 or 3. The a method then passes each field, with its key, to the encoder context in
 * tag order.
 */
public final class RecognizerLogEncoder implements qd.d {
    public static final RecognizerLogEncoder INSTANCE;
    public static final qd.c_2 inferenceLogKey;
    public static final qd.c_2 imageInfoKey;
    public static final qd.c_2 recognizerOptionsKey;

    @Override
    public final void a(Object object, Object context) throws IOException {
        // The casts require a RecognizerLog and a qd.e_2 context; any other type throws
        // ClassCastException before any field is written.
        RecognizerLog recognizerLog = (RecognizerLog) object;
        qd.e_2 objectEncoderContext = (qd.e_2) context;
        // The fields are written in tag order 1, 2, 3. An IOException from any call propagates out
        // of a, and the fields after it are not written.
        objectEncoderContext.a(inferenceLogKey, recognizerLog.inferenceLog);
        objectEncoderContext.a(imageInfoKey, recognizerLog.imageInfo);
        objectEncoderContext.a(recognizerOptionsKey, recognizerLog.recognizerOptions);
    }

    static {
        Mode mode = Mode.DEFAULT;
        INSTANCE = new RecognizerLogEncoder();
        Annotation tag1 = new ThresholdAnnotation(1, mode);
        HashMap tag1Properties = new HashMap<>();
        tag1Properties.put(tag1.annotationType(), tag1);
        // The key is named inferenceCommonLogEvent, not after the inferenceLog field it carries.
        // The name given here is the one attached to the key.
        inferenceLogKey = new qd.c_2("inferenceCommonLogEvent", AnnotationUtil.unmodifiableCopy(tag1Properties));
        Annotation tag2 = new ThresholdAnnotation(2, mode);
        HashMap tag2Properties = new HashMap<>();
        tag2Properties.put(tag2.annotationType(), tag2);
        imageInfoKey = new qd.c_2("imageInfo", AnnotationUtil.unmodifiableCopy(tag2Properties));
        Annotation tag3 = new ThresholdAnnotation(3, mode);
        HashMap tag3Properties = new HashMap<>();
        tag3Properties.put(tag3.annotationType(), tag3);
        recognizerOptionsKey = new qd.c_2("recognizerOptions", AnnotationUtil.unmodifiableCopy(tag3Properties));
    }
}
