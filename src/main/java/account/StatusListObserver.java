/*
 * Pushes each new list it receives into the fragment's menuAdapter.
 */
package account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StatusListObserver extends Lambda implements Function1 {
    public final AccountFragment fragment;


    public StatusListObserver(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // setItems receives the whole new list, so each update stands for the full content rather
        // than an extra page.
        this.fragment.menuAdapter.setItems(it);
        return kotlin.Unit.INSTANCE;
    }
}
