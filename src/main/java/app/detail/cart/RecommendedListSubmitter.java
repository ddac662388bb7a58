/*
 * Passes each emitted list to similarAdapter.addItems. That adapter's item count is what
 * InfiniteScrollListener checks before it requests the next page.
 */
package app.detail.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendedListSubmitter extends Lambda implements Function1 {

    public final DetailFragment productFragment;

    public RecommendedListSubmitter(DetailFragment productFragment) {
        super(1);

        this.productFragment = productFragment;
    }

    @Override
    public Object invoke(Object it) {
        List responses = (List) it;
        productFragment.similarAdapter.addItems(responses);
        return Unit.INSTANCE;
    }
}
