package app.di;

import app.pipeline.Repository;
import app.usecase.ClearById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds ClearById from Repository alone. The class holds no fields, so INSTANCE is reused.
 */
public final class SingleWithOneDependencyH extends Lambda implements Function2<Scope, a_2, ClearById> {
    public static final SingleWithOneDependencyH INSTANCE = new SingleWithOneDependencyH();

    public SingleWithOneDependencyH() {
        super(2);
    }

    @Override
    public final ClearById invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // A Repository of the wrong type fails at this cast.
        return new ClearById((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
