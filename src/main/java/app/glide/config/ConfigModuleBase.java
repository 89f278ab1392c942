/*
 * Abstract base joining the registrar base class with the configure contract.
 */
package app.glide.config;

public abstract class ConfigModuleBase extends RegistrarModuleBase implements ConfigurableModule {
}
