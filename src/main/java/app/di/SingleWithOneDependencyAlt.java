package app.di;

import app.pipeline.Repository;
import app.usecase.FetchAll;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds FetchAll. VoucherPointViewModel's factory asks the scope for this type.
 */
public final class SingleWithOneDependencyAlt extends Lambda implements Function2<Scope, a_2, FetchAll> {
    public static final SingleWithOneDependencyAlt INSTANCE = new SingleWithOneDependencyAlt();

    public SingleWithOneDependencyAlt() {
        super(2);
    }

    @Override
    public final FetchAll invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // FetchAll takes only Repository, and the cast throws ClassCastException if the type
        // differs.
        return new FetchAll((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
