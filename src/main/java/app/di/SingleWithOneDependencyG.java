/*
 * Turns the Repository held by the calling Koin scope into a new TagSearch, through a stateless
 * two-argument function.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.TagSearch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyG extends Lambda<TagSearch> implements Function2<Scope, DefinitionParameters, TagSearch> {
    /**
     * One shared instance suffices since the class has no fields.
     */
    public static final SingleWithOneDependencyG INSTANCE = new SingleWithOneDependencyG();

    public SingleWithOneDependencyG() {
        super(2);
    }

    @Override
    public final TagSearch invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast to Repository throws if the resolved object has another type; a missing
        // definition makes Koin throw first.
        return new TagSearch((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
