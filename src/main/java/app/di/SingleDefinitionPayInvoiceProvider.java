/*
 * Creates a PayInvoice use case around the Repository that the Koin Scope argument resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.PayInvoice;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionPayInvoiceProvider extends Lambda implements Function2 {
    /**
     * Shared instance of a class with no fields.
     */
    public static final SingleDefinitionPayInvoiceProvider INSTANCE = new SingleDefinitionPayInvoiceProvider();
    public SingleDefinitionPayInvoiceProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // The receiver must be a Koin Scope, and any other type makes this cast throw
        // ClassCastException.
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so it finds the Repository definition registered without a
        // name, and a failure there stops construction.
        return new PayInvoice((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
