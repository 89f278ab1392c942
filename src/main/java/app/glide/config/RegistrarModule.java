/*
 * Deprecated contract for a module that registers its components in one call.
 */
package app.glide.config;

@Deprecated
public interface RegistrarModule {
  void registerComponents();
}
