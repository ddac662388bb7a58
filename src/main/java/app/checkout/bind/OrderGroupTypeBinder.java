/*
 * Stores the recipeId of the received RecipeItem in the fragment's orderGroupTypeId.
 */
package app.checkout.bind;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import recipe.item2.RecipeItem;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class OrderGroupTypeBinder extends FunctionReferenceImpl implements Function1 {
    public OrderGroupTypeBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayOrderGroupType", "displayOrderGroupType(Lcom/quatetra/app/mvvm/checkout/group/type/item/ItemOrderGroupType;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RecipeItem recipeItem = (RecipeItem) obj;
        ((CheckoutFragment) this.receiver).orderGroupTypeId = recipeItem == null ? 0 : recipeItem.recipeId;
        return Unit.INSTANCE;
    }
}
