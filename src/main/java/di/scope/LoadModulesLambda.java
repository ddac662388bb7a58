package di.scope;

import app.core.k_2;

import java.util.List;

public final class LoadModulesLambda extends k_2 implements fe.a_2 {
    public final ModuleLoader loader;
    public final List modules;

    public LoadModulesLambda(ModuleLoader moduleLoader, List list) {
        super(0);
        this.loader = moduleLoader;
        this.modules = list;
    }

    /**
     * Loading of the captured module list is deferred until this is invoked.
     */
    @Override
    public final Object a() {
        this.loader.loadModules(this.modules);
        return wd.k_2.a;
    }
}
