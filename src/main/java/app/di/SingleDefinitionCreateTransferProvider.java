/*
 * Creates a CreateTransfer use case from the Repository resolved through the Koin Scope it
 * receives.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.CreateTransfer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionCreateTransferProvider extends Lambda implements Function2 {
    /**
     * This instance holds no state, so callers can share it instead of allocating their own.
     */
    public static final SingleDefinitionCreateTransferProvider INSTANCE = new SingleDefinitionCreateTransferProvider();
    public SingleDefinitionCreateTransferProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        // The casts throw ClassCastException unless the arguments really are a Scope and
        // DefinitionParameters.
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh CreateTransfer is built on every call of e, and only the Repository comes from
        // the Scope.
        return new CreateTransfer((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
