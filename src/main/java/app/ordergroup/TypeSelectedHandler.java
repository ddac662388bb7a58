/*
 * Bound to the fragment's onType, it records a non-null chosen RecipeItem in groupAdapter and
 * shows its name on the inputBenefit button; a null value changes nothing.
 */
package app.ordergroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;
import recipe.item2.RecipeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class TypeSelectedHandler extends FunctionReferenceImpl implements Function1 {
    public TypeSelectedHandler(OrderGroupFormFragment orderGroupFormFragment) {
        super(1, orderGroupFormFragment, OrderGroupFormFragment.class, "onType", "onType(Lcom/quatetra/app/mvvm/checkout/group/type/item/ItemOrderGroupType;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object itemOrderGroupType) {
        View view;
        RecipeItem type = (RecipeItem) itemOrderGroupType;
        OrderGroupFormFragment orderGroupFormFragment = (OrderGroupFormFragment) this.receiver;
        int i = OrderGroupFormFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(orderGroupFormFragment);
        if (type != null) {
            // Setting groupAdapter is what lets FormClickListener's save check pass the type step.
            orderGroupFormFragment.groupAdapter = type;
            View root = orderGroupFormFragment.getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(R.id.inputBenefit);
            }
            // The cast expects inputBenefit to be an AppCompatButton in the form's layout.
            AppCompatButton appCompatButton = (AppCompatButton) view;
            appCompatButton.setText(type.name);
        }
        return Unit.INSTANCE;
    }
}
