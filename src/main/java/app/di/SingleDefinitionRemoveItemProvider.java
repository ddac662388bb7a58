/*
 * Constructs a RemoveItem use case wired to the Repository that the supplied Koin Scope resolves.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.RemoveItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleDefinitionRemoveItemProvider extends Lambda implements Function2 {
    public static final SingleDefinitionRemoveItemProvider INSTANCE = new SingleDefinitionRemoveItemProvider();
    /**
     * The 2 is the arity that the Lambda base class reports.
     */
    public SingleDefinitionRemoveItemProvider() { super(2); }

    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The second argument must be DefinitionParameters, or this cast throws
        // ClassCastException.
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Repository is looked up by Kotlin class with a null qualifier and null parameters, and a
        // new RemoveItem is made per call.
        return new RemoveItem((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
