package di.scope;

import j8.w_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeHolder {

    public final w_2 registry = new w_2(2);

    public final uf.a_2 root;

    public ScopeHolder() {
        new ConcurrentHashMap<>();
        // The root scope is created with this holder as its owner.
        root = new uf.a_2("-Root-", true, this);
    }

    /**
     * Close listeners are notified only when root.d is set; with no listeners registered, nothing
     * is called.
     */
    public final void close() {
        uf.a_2 root = this.root;
        if (root.d) {
            HashSet closeListeners = (HashSet) root.a.r;
            if (!closeListeners.isEmpty()) {
                Iterator iterator = closeListeners.iterator();

                while (iterator.hasNext()) {
                    nf.a_2 it = (nf.a_2) iterator.next();
                    it.a(new s.d_2(root.e, root, null, 4));
                }
            }

        }
    }
}
