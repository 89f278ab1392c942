package app.nav;

import app.lazy.k9_2;

import app.state.Module;

/**
 * Holds the app's Koin module, built once when the class loads.
 */
public final class AppModules {
    public static Module appModule;
    static {
        appModule = k9_2.F(AppModuleDefinition.INSTANCE);
    }
}
