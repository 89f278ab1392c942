/*
 * Holds two boolean flags, both defaulting to false, resolved by their gad: keys through
 * FlagValue.
 */
package ads.client;

public final class AdFlags {
  public static final FlagValue forceDynamiteLoading = FlagValue.ofBoolean("gad:force_dynamite_loading_enabled", false);
  public static final FlagValue forceLocalLoading = FlagValue.ofBoolean("gad:force_local_loading_enabled", false);
}
