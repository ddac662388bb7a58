/*
 * Click listener for a cart row that forwards the row's RecipeItem to the
 * RecipeViewHolder.Listener stored in the adapter's tag. The action code picks the callback: 0
 * calls onDetail, 1 calls onDelete, and any other value calls onEdit. In CartFragment these raise
 * the quantity, lower it, and open the removal dialog. When the tag is null, the click has no
 * effect.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.adapter.MultiItemAdapter;
import app.recipe.item.RecipeItem;
import app.recipe.item.RecipeViewHolder;

public final class CartItemClickListener implements View.OnClickListener {
    /**
     * Set once per listener; 0 and 1 have their own branches, and every other value falls to the
     * default branch.
     */
    public final int action;
    public final MultiItemAdapter adapter;
    public final RecipeItem item;

    public CartItemClickListener(MultiItemAdapter multiItemAdapter, RecipeItem recipeItem, int i2) {
        this.action = i2;
        this.adapter = multiItemAdapter;
        this.item = recipeItem;
    }

    // The action code selects which listener callback receives the clicked item.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MultiItemAdapter this$0 = this.adapter;
                RecipeItem item = this.item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The tag is read at click time, not at bind time, so a listener assigned to the
                // adapter after binding still receives the click; a tag of any other type fails
                // this cast.
                RecipeViewHolder.Listener listener = (RecipeViewHolder.Listener) this$0.tag;
                if (listener != null) {
                    listener.onDetail(item);
                    return;
                }
                return;
            case 1:
                MultiItemAdapter this$02 = this.adapter;
                RecipeItem item2 = this.item;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                RecipeViewHolder.Listener listener2 = (RecipeViewHolder.Listener) this$02.tag;
                if (listener2 != null) {
                    listener2.onDelete(item2);
                    return;
                }
                return;
            default:
                MultiItemAdapter this$03 = this.adapter;
                RecipeItem item3 = this.item;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                RecipeViewHolder.Listener listener3 = (RecipeViewHolder.Listener) this$03.tag;
                if (listener3 != null) {
                    listener3.onEdit(item3);
                    return;
                }
                return;
        }
    }
}
