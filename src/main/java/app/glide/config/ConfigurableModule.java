/*
 * Deprecated contract for a module exposing one no-argument configure step.
 */
package app.glide.config;

@Deprecated
public interface ConfigurableModule {
  void configure();
}
