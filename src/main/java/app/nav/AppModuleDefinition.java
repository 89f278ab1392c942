/*
 * Body of the Koin module declared in AppModules: when run, it registers two definitions in the
 * module's root scope, neither with a qualifier. AdUtils is a single built by DefaultDefinition,
 * so one instance is reused for each lookup. BillingClientWrapper is a factory built by
 * ContextDefinition, giving a fresh object per lookup.
 */
package app.nav;

import kotlin.Unit;

import billing.BillingClientWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DefaultDefinition defaultDefinition = DefaultDefinition.INSTANCE;
        ScopeDefinition rootScope = module.getRootScope();
        Options options = module.makeOptions(false, false);
        // Arguments are scope, bound type, qualifier (null), builder, kind, extra secondary types
        // (empty), options, properties and callbacks.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AdUtils.class), null, defaultDefinition, Kind.Single, new ArrayList<>(), options, new Properties(), new Callbacks<>()), false);
        ContextDefinition contextDefinition = ContextDefinition.INSTANCE;
        ScopeDefinition rootScope2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        rootScope2.save(new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, contextDefinition, Kind.Factory, new ArrayList<>(), options2, new Properties(), new Callbacks<>()), false);
        // Unit is the return value Function1 needs for a block with no result.
        return Unit.INSTANCE;
    }
}
