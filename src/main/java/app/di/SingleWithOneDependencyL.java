/*
 * Definition function producing a new RatingUpdate around the scope's Repository.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.RatingUpdate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyL extends Lambda<RatingUpdate> implements Function2<Scope, DefinitionParameters, RatingUpdate> {
    /**
     * Shared singleton instance; the class has no fields.
     */
    public static final SingleWithOneDependencyL INSTANCE = new SingleWithOneDependencyL();

    public SingleWithOneDependencyL() {
        super(2);
    }

    @Override
    public final RatingUpdate invoke(Scope single, DefinitionParameters it) {
        // A null receiver or parameter holder throws here, before Koin is consulted.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call resolves Repository again and wraps it in a new RatingUpdate.
        return new RatingUpdate((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
