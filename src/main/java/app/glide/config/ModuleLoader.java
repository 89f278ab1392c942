/*
 * Turns a class name into a GlideModule by reflection: loadModule looks the class up, calls its
 * no-argument constructor and checks the result's type. A missing class becomes an
 * IllegalArgumentException; every constructor failure goes through throwInstantiationError, which
 * wraps it in a RuntimeException naming the class.
 */
package app.glide.config;

import com.bumptech.glide.module.GlideModule;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;

/** Instantiates a GlideModule implementation from its class name. */
@Deprecated
public final class ModuleLoader {
  /**
   * Always throws, so the return null lines after its calls are only there to end each catch
   * branch.
   */
  public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException(
        Intrinsics.stringPlus("Unable to instantiate GlideModule implementation for ", clazz), e);
  }

  public static GlideModule loadModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(clazz, e);
      return null;
    } catch (IllegalAccessException e) {
      throwInstantiationError(clazz, e);
      return null;
    } catch (NoSuchMethodException e) {
      throwInstantiationError(clazz, e);
      return null;
    } catch (InvocationTargetException e) {
      throwInstantiationError(clazz, e);
      return null;
    }

    // A class that constructs without error but is not a GlideModule, such as a plain Object, is
    // rejected here with its string form in the message.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    return (GlideModule) module;
  }
}
