/*
 * One listener class serves three controls of the ingredient sheet, chosen by the action code. The
 * decrement and increment codes change the sheet's shared qty field and redraw it with setQtyText.
 * Any other code builds a RecipeItem from the sheet's selected product with qty as its quantity.
 * It then shows a success message, inserts the item through the sheet's RecipeItemsViewModel and
 * dismisses the sheet.
 */
package recipe;

import android.content.Context;
import android.view.View;

import app.recipe.insert.RecipeItemsViewModel;
import app.util.AppUtils;
import com.quatetra.app.R;
import ingredient.RecipeItem;
import kotlin.jvm.internal.Intrinsics;
import product.ProductItem;

public final class AmountClickListener implements View.OnClickListener {

    // 0 = decrease, 1 = increase, anything else = add the ingredient
    public final int action;
    public final IngredientInsertSheet screen;

    public AmountClickListener(IngredientInsertSheet screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        IngredientInsertSheet screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        switch (action) {
            case 0:
                int current = screen.qty;
                // qty never drops below 1: 3 becomes 2, while 1 stays 1. The text is refreshed
                // even when nothing changed.
                if (current > 1) {
                    screen.qty = current - 1;
                }
                screen.setQtyText(screen.qty);
                return;
            case 1:
                // Increment has no upper bound here.
                screen.qty++;
                screen.setQtyText(screen.qty);
                return;
            default:
                ProductItem product = screen.product;
                // With no product selected, the click does nothing and the sheet stays open.
                if (product != null) {
                    // The product's own quantity goes into the constructor but is overwritten with
                    // qty on the next line, so the amount chosen in the sheet wins.
                    RecipeItem item = new RecipeItem(product.id, product.name, product.image, product.price, product.quantity);
                    item.quantity = screen.qty;
                    Context context = screen.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String message = screen.getString(R.string.recipe_ingredient_add_success);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recipe_ingredient_add_success)");
                    AppUtils.showMessage(context, message);
                    ((RecipeItemsViewModel) screen.viewModel.getValue()).insertItem(item);
                    // The sheet is dismissed only after the item is handed to the view model, so
                    // the insert is started before the sheet goes away.
                    screen.dismissSheet();
                }
                return;
        }
    }

}
