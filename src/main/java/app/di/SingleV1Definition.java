/*
 * Creates a VoteSubmit use case whose only input is the Repository looked up by type in the Koin
 * scope passed as receiver. The parameters object must be non-null but is not read.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.VoteSubmit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin single definition that creates a {@link VoteSubmit}.
 */
public final class SingleV1Definition extends Lambda implements Function2 {
    /**
     * Shared instance, since the lambda holds no fields.
     */
    public static final SingleV1Definition $INSTANCE = new SingleV1Definition();

    public SingleV1Definition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The receiver must be a Scope, or this cast throws.
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws when the scope cannot resolve an unqualified Repository.
        return new VoteSubmit((Repository)$this$single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
