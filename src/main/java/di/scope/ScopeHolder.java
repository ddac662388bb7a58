/*
 * Holds a ScopeRegistry and a root Scope backed by its own Koin; close releases the instance of
 * every bean definition registered in that root scope.
 */
package di.scope;

import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import java.util.Set;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeHolder {

    public final ScopeRegistry registry = new ScopeRegistry();

    public final Scope root;

    public ScopeHolder() {
        new ConcurrentHashMap<>();
        // The root scope is owned by a Koin of this holder's own.
        root = new Scope("-Root-", true, new Koin());
    }

    public final void close() {
        Scope root = this.root;
        // Nothing is released unless the scope reports itself as root.
        if (root.isRoot()) {
            Set closeListeners = root.getBeanRegistry().getAllDefinitions();
            if (!closeListeners.isEmpty()) {
                Iterator iterator = closeListeners.iterator();

                while (iterator.hasNext()) {
                    BeanDefinition it = (BeanDefinition) iterator.next();
                    // Each release gets a context built from the root's Koin and the root scope,
                    // with null as the third argument.
                    it.getInstance().release(new InstanceContext(root.getKoin(), root, null));
                }
            }

        }
    }
}
