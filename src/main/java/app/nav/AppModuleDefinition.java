package app.nav;

import bg.Unit;

import billing.BillingClientWrapper;

import kg.Function1;

import lg.Intrinsics;
import lg.Lambda;
import lg.Reflection;

import app.state.Module;

/**
 * Registers AdUtils as a single and BillingClientWrapper as a factory in the module's root scope.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override // kg.Function1
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.f("$this$module", module);
        DefaultDefinition defaultDefinition = DefaultDefinition.INSTANCE;
        ci.c_2 rootScope = module.a;
        vh.c_2 options = module.a(false);
        // Kind 1 is a single, so one AdUtils is shared.
        ci.c_2.a(rootScope, new vh.a_2<>(rootScope, Reflection.a(AdUtils.class), defaultDefinition, 1, options));
        ContextDefinition contextDefinition = ContextDefinition.INSTANCE;
        ci.c_2 rootScope2 = module.a;
        vh.c_2 options2 = module.a(false);
        // Kind 2 is a factory, so each request gets a new wrapper.
        ci.c_2.a(rootScope2, new vh.a_2<>(rootScope2, Reflection.a(BillingClientWrapper.class), contextDefinition, 2, options2));
        return Unit.a;
    }
}
