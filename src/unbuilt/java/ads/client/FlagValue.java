/*
 * Typed configuration flag holding a key, a default value and a type code. getValue returns the
 * default when no resolver is registered in FlagRegistry, notifying any registered listener first;
 * otherwise it asks the resolver for the typed value of the key, passing the default along.
 */
package ads.client;

import flags.FlagSource;

public final class FlagValue {
  public final String key;
  public final Object value;
  // 1 boolean, 2 long, 3 double, anything else string
  public final int type;

  public final Object getValue() {
    FlagResolver resolver = (FlagResolver) FlagRegistry.resolver.get();
    if (resolver == null) {
      if (FlagRegistry.listener.get() != null) {
        ((FlagListener) FlagRegistry.listener.get()).onAccess();
      }
      
      return value;
    } else {
      // Subtracting 1 maps type codes to cases: ofBoolean uses 1, which reaches case 0 and
      // resolveBoolean, while ofString uses 4, which falls to the default string branch.
      switch (type - 1) {
        case 0:
          return resolver.resolveBoolean(key, (Boolean) value);
        case 1:
          // For type 2 the default must be a Long, and for type 3 a Double, or the cast fails.
          return resolver.resolveLong(key, (Long) value);
        case 2:
          return resolver.resolveDouble(key, (Double) value);
        default:
          return resolver.resolveString(key, (String) value);
      }
    }
  }

  public FlagValue(int type, Object value, String key) {
    this.key = key;
    this.value = value;
    this.type = type;
  }

  public FlagValue(FlagSource source, String key, int type) {
    this.value = source;
    this.key = key;
    this.type = type;
  }

  public static FlagValue ofString(String key, String value) {
    return new FlagValue(4, value, key);
  }

  public static FlagValue ofBoolean(String key, boolean value) {
    return new FlagValue(1, Boolean.valueOf(value), key);
  }
}
