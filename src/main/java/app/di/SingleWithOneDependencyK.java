/*
 * Creates PhoneCheck from the Repository resolved in the calling scope; invoke keeps no state
 * between calls.
 */
package app.di;

import app.pipeline.Repository;
import app.usecase.PhoneCheck;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SingleWithOneDependencyK extends Lambda<PhoneCheck> implements Function2<Scope, DefinitionParameters, PhoneCheck> {
    public static final SingleWithOneDependencyK INSTANCE = new SingleWithOneDependencyK();

    public SingleWithOneDependencyK() {
        // Two-argument arity, as Function2 requires.
        super(2);
    }

    @Override
    public final PhoneCheck invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Repository is fetched with a null qualifier and null parameters, then cast; an
        // unregistered or mismatched type throws before PhoneCheck is created.
        return new PhoneCheck((Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
