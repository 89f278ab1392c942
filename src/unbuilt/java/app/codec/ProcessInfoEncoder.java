/*
 * Defines a singleton ObjectEncoder for ProcessInfo whose encode only throws. Its static block
 * builds two FieldTag property maps, tags 1 and 2, with the default int encoding. The first is
 * copied and dropped, and the second goes to PropertyMaps.putAnnotation.
 */
package app.codec;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import util.PropertyMaps;

public final class ProcessInfoEncoder implements ObjectEncoder<ProcessInfo> {
  /**
   * Created before the static block runs, because static initializers run in textual order.
   */
  public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

  // The field properties are built but not kept, since encoding is not supported.
  static {
    IntEncoding intEncoding = IntEncoding.DEFAULT;
    Annotation firstTag = new FieldTag(1, intEncoding);
    Map<Class<? extends Annotation>, Annotation> firstProperties = new HashMap<>();
    firstProperties.put(firstTag.annotationType(), firstTag);
    Collections.unmodifiableMap(new HashMap<>(firstProperties));
    FieldTag secondTag = new FieldTag(2, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> secondProperties = new HashMap<>();
    PropertyMaps.putAnnotation(secondTag, secondProperties, secondTag, secondProperties);
  }

  @Override
  public final void encode(ProcessInfo value, ObjectEncoderContext encoder) {
    // Throwing null raises a NullPointerException on every call.
    throw null;
  }
}
