/*
 * Click handler for one ingredient row that passes the row's item and position to the listener
 * held in the adapter's tag. The kind chosen at construction picks the action: 0 asks the listener
 * to edit the row, and any other value asks it to remove the row.
 */
package app.recipe.insert;

import android.view.View;

import app.adapter.IngredientAdapter;

import app.recipe.ingredient.IngredientItem;
import app.recipe.ingredient.IngredientViewHolder;

public final class ItemClickListener implements View.OnClickListener {

  /**
   * Only 0 is tested, so every other value takes the remove branch, not just 1.
   */
  public final int kind;
  public final IngredientAdapter owner;
  public final IngredientItem item;
  public final int position;

  public ItemClickListener(final IngredientAdapter owner, final IngredientItem item, final int position, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(final View v) {
    switch (this.kind) {
      case 0:
        final IngredientAdapter owner = this.owner;
        final IngredientItem item = this.item;
        final int position = this.position;
        ge.j_2.e(owner, "this$0");
        ge.j_2.e(item, "$item");
        // The tag is cast to the row listener; when no listener has been set, the click is
        // ignored.
        final IngredientViewHolder.Listener listener = (IngredientViewHolder.Listener) owner.tag;
        if (listener != null) {
          // This is the position captured when the handler was built, not one read again at click
          // time.
          listener.onIngredientEdit(item, position);
        }
        break;
      default:
        final IngredientAdapter owner2 = this.owner;
        final IngredientItem item2 = this.item;
        final int position2 = this.position;
        ge.j_2.e(owner2, "this$0");
        ge.j_2.e(item2, "$item");
        final IngredientViewHolder.Listener listener2 = (IngredientViewHolder.Listener) owner2.tag;
        if (listener2 != null) {
          listener2.onIngredientRemove(item2, position2);
        }
        break;
    }
  }
}
