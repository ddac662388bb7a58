/*
 * Returns a RecordById use case whose Repository comes from the Koin Scope passed as the first
 * argument.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.RecordById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionRecordByIdProvider extends Lambda implements Function2 {
    /**
     * One shared, stateless instance.
     */
    public static final SingleDefinitionRecordByIdProvider INSTANCE = new SingleDefinitionRecordByIdProvider();
    public SingleDefinitionRecordByIdProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    /**
     * Casts, checks for null, resolves the Repository, then builds the use case, in that order.
     */
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the Scope cannot resolve Repository, get throws and no RecordById is returned.
        return new RecordById((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
