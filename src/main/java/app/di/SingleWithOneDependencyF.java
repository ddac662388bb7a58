/*
 * Produces CommentsById from the scope's Repository; ViewModelWithTwoDependenciesB requests
 * CommentsById as its first constructor argument.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.CommentsById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyF extends Lambda<CommentsById> implements Function2<Scope, DefinitionParameters, CommentsById> {
    public static final SingleWithOneDependencyF INSTANCE = new SingleWithOneDependencyF();

    public SingleWithOneDependencyF() {
        // Two-argument arity for the Kotlin Lambda base, matching Function2.
        super(2);
    }

    @Override
    public final CommentsById invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new CommentsById per call; the Repository lookup uses no qualifier, so only the
        // unnamed definition is matched.
        return new CommentsById((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
