/*
 * A no-argument Kotlin function that closes the given ModuleLoader's ScopeHolder when invoked,
 * releasing the root scope's instances, and then returns Unit.
 */
package di.scope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseRootLambda extends Lambda implements Function0 {
    public final ModuleLoader loader;

    public CloseRootLambda(ModuleLoader moduleLoader) {
        super(0);
        this.loader = moduleLoader;
    }

    @Override
    public Object invoke() { return a(); }
    public final Object a() {
        this.loader.registry.close();
        return Unit.INSTANCE;
    }
}
