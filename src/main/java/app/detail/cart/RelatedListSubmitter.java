/*
 * Passes each emitted list to the fragment's bannerAdapter through addItems, in the same way
 * RecommendedListSubmitter feeds similarAdapter. Every call returns Unit.INSTANCE.
 */
package app.detail.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelatedListSubmitter extends Lambda implements Function1 {

    public final DetailFragment productFragment;

    public RelatedListSubmitter(DetailFragment productFragment) {
        super(1);

        this.productFragment = productFragment;
    }

    @Override
    public Object invoke(Object it) {
        List responses = (List) it;
        productFragment.bannerAdapter.addItems(responses);
        return Unit.INSTANCE;
    }
}
