/*
 * Abstract configuration that exposes a version number, a name and an enabled flag.
 */
package app.encoding;

public abstract class ConfigBase {
    public abstract int getVersion();

    public abstract String getName();

    public abstract boolean isEnabled();
}
