package di.scope;

import app.core.k_2;

public final class CloseRootLambda extends k_2 implements fe.a_2 {
    public final ModuleLoader loader;

    public CloseRootLambda(ModuleLoader moduleLoader) {
        super(0);
        this.loader = moduleLoader;
    }

    /**
     * Closes the loader's ScopeHolder and returns the no-value result.
     */
    @Override
    public final Object a() {
        this.loader.registry.close();
        return wd.k_2.a;
    }
}
