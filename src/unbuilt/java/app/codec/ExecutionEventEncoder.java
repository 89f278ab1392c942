/*
 * Writes an ExecutionEvent as five tagged fields through an ObjectEncoderContext. The static block
 * builds one FieldDescriptor per field. Each descriptor pairs the field name with a
 * PropertyMaps.unmodifiableCopy of a map holding a FieldTag, numbered 1 to 5 with the default int
 * encoding. encode then adds the event's fields in that tag order. The descriptors are static
 * finals shared by all calls.
 */
package app.codec;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import util.PropertyMaps;

public final class ExecutionEventEncoder implements ObjectEncoder<ExecutionEvent> {
  /**
   * The class has no instance fields, so this one instance can serve every caller.
   */
  public static final ExecutionEventEncoder INSTANCE = new ExecutionEventEncoder();

  /**
   * Final and assigned only in the static block, so it is set once when the class is initialized.
   */
  public static final FieldDescriptor DURATION_MS;

  public static final FieldDescriptor HANDLED_ERRORS;

  public static final FieldDescriptor PARTIALLY_HANDLED_ERRORS;

  public static final FieldDescriptor UNHANDLED_ERRORS;

  public static final FieldDescriptor HTTP_RESPONSE_CODE;

  static {
    IntEncoding intEncoding = IntEncoding.DEFAULT;
    // Tag number 1 uses the shared default int encoding, and the later tags count up to 5 with the
    // same encoding.
    Annotation durationTag = new FieldTag(1, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> durationProperties = new HashMap<>();
    // Keying by annotationType lets the tag be fetched from the map by its annotation class.
    durationProperties.put(durationTag.annotationType(), durationTag);
    DURATION_MS = new FieldDescriptor("durationMs",
        PropertyMaps.unmodifiableCopy(durationProperties));
    Annotation handledTag = new FieldTag(2, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> handledProperties = new HashMap<>();
    handledProperties.put(handledTag.annotationType(), handledTag);
    HANDLED_ERRORS = new FieldDescriptor("handledErrors",
        PropertyMaps.unmodifiableCopy(handledProperties));
    Annotation partiallyHandledTag = new FieldTag(3, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> partiallyHandledProperties = new HashMap<>();
    partiallyHandledProperties.put(partiallyHandledTag.annotationType(), partiallyHandledTag);
    PARTIALLY_HANDLED_ERRORS = new FieldDescriptor("partiallyHandledErrors",
        PropertyMaps.unmodifiableCopy(partiallyHandledProperties));
    Annotation unhandledTag = new FieldTag(4, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> unhandledProperties = new HashMap<>();
    unhandledProperties.put(unhandledTag.annotationType(), unhandledTag);
    UNHANDLED_ERRORS = new FieldDescriptor("unhandledErrors",
        PropertyMaps.unmodifiableCopy(unhandledProperties));
    Annotation responseCodeTag = new FieldTag(5, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> responseCodeProperties = new HashMap<>();
    responseCodeProperties.put(responseCodeTag.annotationType(), responseCodeTag);
    HTTP_RESPONSE_CODE = new FieldDescriptor("httpResponseCode",
        PropertyMaps.unmodifiableCopy(responseCodeProperties));
  }

  @Override
  public final void encode(ExecutionEvent value, ObjectEncoderContext encoder) throws IOException {

    // A null value fails here on the first field read. An IOException from any add stops the
    // remaining fields from being written.
    encoder.add(DURATION_MS, value.durationMs);
    encoder.add(HANDLED_ERRORS, value.handledErrors);
    encoder.add(PARTIALLY_HANDLED_ERRORS, value.partiallyHandledErrors);
    encoder.add(UNHANDLED_ERRORS, value.unhandledErrors);
    encoder.add(HTTP_RESPONSE_CODE, value.httpResponseCode);
  }
}
