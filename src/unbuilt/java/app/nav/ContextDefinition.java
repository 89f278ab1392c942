package app.nav;

import android.content.Context;

import billing.BillingClientWrapper;

import ci.Scope;

import ai.a_2;

import kg.Function2;

import lg.Intrinsics;
import lg.Lambda;
import lg.Reflection;

/**
 * Koin factory that builds a new BillingClientWrapper on each request, using the app Context from
 * the scope.
 */
public final class ContextDefinition extends Lambda implements Function2 {
    public static final ContextDefinition INSTANCE = new ContextDefinition();

    public ContextDefinition() {
        super(2);
    }

    @Override // kg.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            Scope scope = (Scope) obj;
            a_2 parameters = (a_2) obj2;
            Intrinsics.f("$this$factory", scope);
            Intrinsics.f("it", parameters);
            // Reading this static makes sure the wrapper class is initialised before use.
            Object mainHandler = BillingClientWrapper.mainHandler;
            Context context;
            try {
                context = (Context) scope.a(null, Reflection.a(Context.class), null);
            } catch (Exception e) {
                // Replaces any lookup failure with a message telling how to register the Android
                // context.
                throw new qh.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            return new BillingClientWrapper(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
