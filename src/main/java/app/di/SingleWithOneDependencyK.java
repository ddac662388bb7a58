package app.di;

import app.pipeline.Repository;
import app.usecase.PhoneCheck;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import holder.a_2;

/**
 * Builds PhoneCheck from Repository alone. The class holds no fields, so INSTANCE is shared.
 */
public final class SingleWithOneDependencyK extends Lambda implements Function2<Scope, a_2, PhoneCheck> {
    public static final SingleWithOneDependencyK INSTANCE = new SingleWithOneDependencyK();

    public SingleWithOneDependencyK() {
        super(2);
    }

    @Override
    public final PhoneCheck invoke(Scope single, a_2 it) {
        Intrinsics.e(single, "$this$single");
        Intrinsics.e(it, "it");
        // A Repository of the wrong type fails at this cast.
        return new PhoneCheck((Repository) single.b(Reflection.a(Repository.class), null, null));
    }
}
