/*
 * Java observer for the group type list: each delivered List, raw and unchecked, replaces the
 * items of the fragment's adapter.
 */
package grouptype;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each loaded list of group types to the fragment's adapter.
 */
public final class GroupTypesObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final OrderGroupTypeFragment fragment;

    public GroupTypesObserver(OrderGroupTypeFragment fragment) {
        // The argument to Lambda is the function's arity, here one parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List list) {
        this.fragment.getAdapter().setItems(list);
        return Unit.INSTANCE;
    }
}
