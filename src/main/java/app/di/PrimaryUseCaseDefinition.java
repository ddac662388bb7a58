package app.di;

import app.pipeline.Repository;
import app.usecase.DispatchByType;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Definition lambda for a Koin single: resolves the Repository from the scope and wraps it in a
 * DispatchByType. The DefinitionParameters is null-checked but otherwise unused.
 */
public final class PrimaryUseCaseDefinition extends Lambda implements Function2 {
    public static final PrimaryUseCaseDefinition INSTANCE = new PrimaryUseCaseDefinition();

    public PrimaryUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DispatchByType((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
