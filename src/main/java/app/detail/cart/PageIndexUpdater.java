/*
 * Stores each emitted number as the fragment's currentPage. InfiniteScrollListener increments this
 * value and passes it to getSimilar when it asks for the next batch.
 */
package app.detail.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageIndexUpdater extends Lambda implements Function1 {

    public final DetailFragment productFragment;

    public PageIndexUpdater(DetailFragment productFragment) {
        super(1);

        this.productFragment = productFragment;
    }

    @Override
    public Object invoke(Object it) {
        productFragment.currentPage = ((Number) it).intValue();
        return Unit.INSTANCE;
    }
}
