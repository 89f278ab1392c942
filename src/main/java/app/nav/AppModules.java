/*
 * Holds the app's Koin module, built once on class load from AppModuleDefinition.
 */
package app.nav;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AppModules {
    public static Module appModule;
    static {
        appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
    }
}

