package app.nav;

import kg.Function2;

import ci.Scope;

import ai.a_2;

import lg.Intrinsics;
import lg.Lambda;

/**
 * Koin single definition that builds AdUtils; the scope and parameters are checked but not used.
 */
public final class DefaultDefinition extends Lambda implements Function2 {
    public static final DefaultDefinition INSTANCE = new DefaultDefinition();

    public DefaultDefinition() {
        super(2);
    }

    @Override // kg.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        a_2 parameters = (a_2) obj2;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // As a single, this runs once and the same instance is shared.
        return new AdUtils();
    }
}
