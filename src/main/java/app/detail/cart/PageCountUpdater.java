/*
 * Stores each emitted number in the fragment's selectedPosition. That is the item count
 * InfiniteScrollListener compares against before it requests another page.
 */
package app.detail.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageCountUpdater extends Lambda implements Function1 {

    public final DetailFragment productFragment;

    public PageCountUpdater(DetailFragment productFragment) {
        super(1);

        this.productFragment = productFragment;
    }

    @Override
    public Object invoke(Object it) {
        productFragment.selectedPosition = ((Number) it).intValue();
        return Unit.INSTANCE;
    }
}
