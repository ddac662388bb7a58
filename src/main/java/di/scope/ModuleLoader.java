package di.scope;

import g2.i_2;

import app.core.f_2;
import app.core.j_2;

import j8.w_2;

public final class ModuleLoader {

    public final ScopeHolder registry = new ScopeHolder();
    public static qf.c_2 logger = new qf.a_2();

    public static final ModuleLoader empty = null;

    public ModuleLoader(f_2 marker) {
    }

    public ModuleLoader() {
    }

    /**
     * Each module is registered with the root scope first and then with the module registry, so
     * the Iterable is walked twice and must allow that.
     */
    public final void loadModules(Iterable<rf.a_2> modules) {
        i_2 rootRegistry = this.registry.root.a;
        rootRegistry.getClass();
        j_2.f(modules, "modules");
        for (rf.a_2 module : modules) {
            rootRegistry.m(module);
        }

        w_2 moduleRegistry = this.registry.registry;
        moduleRegistry.getClass();
        j_2.f(modules, "modules");
        for (rf.a_2 module : modules) {
            moduleRegistry.b(module);
        }
    }
}
