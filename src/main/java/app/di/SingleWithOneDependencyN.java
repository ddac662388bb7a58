/*
 * Returns a new FindByToken that receives the Repository from the supplied scope.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.FindByToken;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyN extends Lambda<FindByToken> implements Function2<Scope, DefinitionParameters, FindByToken> {
    /**
     * One shared instance; nothing is stored in it.
     */
    public static final SingleWithOneDependencyN INSTANCE = new SingleWithOneDependencyN();

    public SingleWithOneDependencyN() {
        super(2);
    }

    @Override
    public final FindByToken invoke(Scope single, DefinitionParameters it) {
        // Kotlin's null guards for the receiver and the parameter holder.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Repository lookup runs before the constructor, so a failed lookup leaves no partial
        // FindByToken.
        return new FindByToken((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
