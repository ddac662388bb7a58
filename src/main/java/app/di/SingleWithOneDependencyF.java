package app.di;

import app.pipeline.Repository;
import app.usecase.CommentsById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds CommentsById, which VoucherActionViewModel's factory requests as its first argument.
 */
public final class SingleWithOneDependencyF extends Lambda implements Function2<Scope, a_2, CommentsById> {
    public static final SingleWithOneDependencyF INSTANCE = new SingleWithOneDependencyF();

    public SingleWithOneDependencyF() {
        super(2);
    }

    @Override
    public final CommentsById invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // Repository is the sole argument, and the cast throws ClassCastException on mismatch.
        return new CommentsById((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
