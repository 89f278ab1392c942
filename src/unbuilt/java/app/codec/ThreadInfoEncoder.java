/*
 * Defines a singleton ObjectEncoder for ThreadInfo whose encode writes nothing and only throws.
 * Loading the class runs its static block once, which builds three FieldTag property maps numbered
 * 1 to 3, all with the default int encoding. The first two are copied and dropped, and the third
 * is handed to PropertyMaps.putAnnotation.
 */
package app.codec;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import util.PropertyMaps;

public final class ThreadInfoEncoder implements ObjectEncoder<ThreadInfo> {
  /**
   * Static initializers run in textual order, so this instance exists before any tag is built.
   */
  public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();

  // The field properties are built but not kept, since encoding is not supported.
  static {
    IntEncoding intEncoding = IntEncoding.DEFAULT;
    Annotation firstTag = new FieldTag(1, intEncoding);
    Map<Class<? extends Annotation>, Annotation> firstProperties = new HashMap<>();
    firstProperties.put(firstTag.annotationType(), firstTag);
    Collections.unmodifiableMap(new HashMap<>(firstProperties));
    Annotation secondTag = new FieldTag(2, intEncoding);
    Map<Class<? extends Annotation>, Annotation> secondProperties = new HashMap<>();
    secondProperties.put(secondTag.annotationType(), secondTag);
    Collections.unmodifiableMap(new HashMap<>(secondProperties));
    FieldTag thirdTag = new FieldTag(3, intEncoding);
    HashMap<Class<? extends Annotation>, Annotation> thirdProperties = new HashMap<>();
    PropertyMaps.putAnnotation(thirdTag, thirdProperties, thirdTag, thirdProperties);
  }

  @Override
  public final void encode(ThreadInfo value, ObjectEncoderContext encoder) {
    // Throwing null raises a NullPointerException, so every call fails without output.
    throw null;
  }
}
