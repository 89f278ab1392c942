/*
 * Koin factory builder for BillingClientWrapper. It resolves the Android Context from the calling
 * scope and passes it to the wrapper's constructor, ignoring the definition parameters. If the
 * lookup fails, it throws a MissingAndroidContextException naming androidContext() as the setup
 * step needed.
 */
package app.nav;

import android.content.Context;

import billing.BillingClientWrapper;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextDefinition extends Lambda implements Function2 {
    public static final ContextDefinition INSTANCE = new ContextDefinition();

    public ContextDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            Scope scope = (Scope) obj;
            DefinitionParameters parameters = (DefinitionParameters) obj2;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(parameters, "it");
            Object mainHandler = BillingClientWrapper.mainHandler;
            Context context;
            try {
                // Any exception from the scope lookup, not only a missing binding, is replaced by
                // that message.
                context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            return new BillingClientWrapper(context);
        } catch (Throwable thrown) {
            // Passes every throwable through unchanged, including the one thrown above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does no check and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
