/*
 * Owns a fresh ScopeHolder and loads Koin modules into it. First each module's definitions go into
 * the root scope's bean registry, then each module's scopes go into the holder's ScopeRegistry,
 * one single-element list at a time.
 */
package di.scope;

import org.koin.core.registry.BeanRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.EmptyLogger;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import java.util.Collections;

public final class ModuleLoader {

    public final ScopeHolder registry = new ScopeHolder();
    /**
     * Shared by all ModuleLoader instances and starts as an EmptyLogger.
     */
    public static Logger logger = new EmptyLogger();

    public static final ModuleLoader empty = null;

    public ModuleLoader(DefaultConstructorMarker marker) {
    }

    public ModuleLoader() {
    }

    public final void loadModules(Iterable<Module> modules) {
        BeanRegistry rootRegistry = this.registry.root.getBeanRegistry();
        rootRegistry.getClass();
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        for (Module module : modules) {
            rootRegistry.loadModules(Collections.singletonList(module));
        }

        ScopeRegistry moduleRegistry = this.registry.registry;
        moduleRegistry.getClass();
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        // This is a second pass over the same Iterable, so it must yield the modules again; a
        // one-shot source would load the definitions but no scopes.
        for (Module module : modules) {
            moduleRegistry.loadScopes$koin_core(Collections.singletonList(module));
        }
    }
}
