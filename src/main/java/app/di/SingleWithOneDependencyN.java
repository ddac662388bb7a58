package app.di;

import app.pipeline.Repository;
import app.usecase.FindByToken;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds FindByToken from Repository. The class has no fields, so one shared INSTANCE serves every
 * call.
 */
public final class SingleWithOneDependencyN extends Lambda implements Function2<Scope, a_2, FindByToken> {
    public static final SingleWithOneDependencyN INSTANCE = new SingleWithOneDependencyN();

    public SingleWithOneDependencyN() {
        super(2);
    }

    @Override
    public final FindByToken invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // A Repository of the wrong type fails at this cast.
        return new FindByToken((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
