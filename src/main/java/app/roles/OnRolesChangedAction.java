/*
 * Lambda observing the role list: every list the view model publishes replaces the fragment
 * adapter's items through setItems.
 */
package app.roles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OnRolesChangedAction extends Lambda implements Function1 {

    public OnRolesChangedAction(RoleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final RoleFragment fragment;

    @Override
    public Object invoke(Object p0) { return f(p0); }
    public Object f(Object p0) {
        List list = (List) p0;
        this.fragment.adapter.setItems(list);
        return Unit.INSTANCE;
    }
}
