/*
 * Koin builder that returns a new AdUtils with no dependencies. AppModuleDefinition registers it
 * as a single, so Koin builds the object once and then reuses it.
 */
package app.nav;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultDefinition extends Lambda implements Function2 {
    public static final DefaultDefinition INSTANCE = new DefaultDefinition();

    public DefaultDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AdUtils();
    }
}
