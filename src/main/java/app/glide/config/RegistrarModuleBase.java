/*
 * Abstract base for registrar modules, adding no members of its own.
 */
package app.glide.config;

public abstract class RegistrarModuleBase implements RegistrarModule {}
