/*
 * Forwards a tap on an ingredient row to the listener held in the adapter's tag. The value of kind
 * picks the edit or the remove callback, and the item and position are the ones fixed at
 * construction.
 */
package ingredient;

import android.view.View;

import app.adapter.MultiItemAdapter;
import app.recipe.ingredient.IngredientItem;
import app.ingredient.IngredientViewHolder;

/** A tap on a recipe-form ingredient row: kind 0 edits it, any other kind removes it. */
public final class IngredientClickListener implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    public final IngredientItem item;
    public final int position;
    public final int kind;

    public IngredientClickListener(MultiItemAdapter adapter, IngredientItem item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The tag is cast before the null check, so a null tag just returns and a tag of another
        // type throws ClassCastException.
        IngredientViewHolder.IngredientsListener listener = (IngredientViewHolder.IngredientsListener) adapter.tag;
        if (listener == null) return;
        // Any kind other than 0 removes, so kind 1 and kind 5 both call onIngredientRemove.
        if (kind == 0) {
            listener.onIngredientEdit(item, position);
        } else {
            listener.onIngredientRemove(item, position);
        }
    }
}
