/*
 * A no-argument Kotlin function that defers a module load. Invoking it passes the stored list to
 * the stored ModuleLoader's loadModules and returns Unit. The raw list must hold only Module
 * objects.
 */
package di.scope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LoadModulesLambda extends Lambda implements Function0 {
    public final ModuleLoader loader;
    public final List modules;

    public LoadModulesLambda(ModuleLoader moduleLoader, List list) {
        super(0);
        this.loader = moduleLoader;
        this.modules = list;
    }

    @Override
    public Object invoke() { return a(); }
    public final Object a() {
        this.loader.loadModules(this.modules);
        return Unit.INSTANCE;
    }
}
