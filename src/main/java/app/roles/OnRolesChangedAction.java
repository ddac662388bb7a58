package app.roles;

import fe.l_2;

import app.core.k_2;

import java.util.List;

public final class OnRolesChangedAction extends k_2 implements l_2 {

    public OnRolesChangedAction(RoleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final RoleFragment fragment;

    @Override
    public Object f(Object p0) {
        // Each new roles list replaces the adapter's items as a whole.
        List list = (List) p0;
        this.fragment.adapter.setItems(list);
        return wd.k_2.a;
    }
}
