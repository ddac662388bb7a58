/*
 * Appends each list of categories it receives to the fragment's adapter.
 */
package app.category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListObserver extends Lambda implements Function1 {
    public final CategoryFragment fragment;

    public ListObserver(CategoryFragment categoryFragment) {
        super(1);
        this.fragment = categoryFragment;
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        List categories = (List) obj;
        Intrinsics.checkNotNullParameter(categories, "it");
        // addItems appends rather than replaces, so pages build up in order, which is why a
        // refresh clears the adapter before reloading.
        this.fragment.adapter.addItems(categories);
        return Unit.INSTANCE;
    }
}
