/*
 * Abstract service base whose subclasses must supply the auth settings and the key registry.
 */
package app.auth.model;

import base.ServiceBase;
import client.ServiceHandle;

public abstract class AuthApiBase extends ServiceBase {
    public abstract AuthSettings getSettings();

    public abstract KeyRegistry getKeyRegistry();

    @Override
    public ServiceHandle getHandle() {
        throw null;
    }
}
