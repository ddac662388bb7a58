package app.di;

import app.pipeline.Repository;
import app.usecase.PageRange;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds PageRange, which VoucherActionViewModel's factory requests as its second argument.
 */
public final class SingleWithOneDependencyI extends Lambda implements Function2<Scope, a_2, PageRange> {
    public static final SingleWithOneDependencyI INSTANCE = new SingleWithOneDependencyI();

    public SingleWithOneDependencyI() {
        super(2);
    }

    @Override
    public final PageRange invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // Repository is the only argument, and a mismatch throws ClassCastException.
        return new PageRange((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
