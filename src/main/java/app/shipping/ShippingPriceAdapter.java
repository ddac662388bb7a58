/*
 * Creates and binds RecyclerView rows in one of two modes fixed at construction. Mode 0 inflates
 * item_shipping_price into CatalogItemViewHolder and binds CatalogItemViewModel items. Any other
 * mode inflates item_ingredient into IngredientViewHolder and binds IngredientItem items. Rows
 * come from BaseAdapter's items list by position.
 */
package app.shipping;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.CatalogItemViewHolder;
import app.catalog.ui.CatalogItemViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ingredient.IngredientItem;
import app.ingredient.IngredientViewHolder;
import app.util.AppUtils;
import app.ui.BaseAdapter;
import app.ui.ListItem;

import com.quatetra.app.R;

public final class ShippingPriceAdapter extends BaseAdapter {
    // 0 shows shipping prices, any other value shows ingredients
    public final int viewType;

    public ShippingPriceAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // If the item or holder type does not match the mode, the row is not bound, so a
                // recycled holder keeps what it showed before.
                ListItem item = (ListItem) this.items.get(position);
                if (item instanceof CatalogItemViewModel) {
                    if (holder instanceof CatalogItemViewHolder) {
                        CatalogItemViewModel catalogItemViewModel = (CatalogItemViewModel) item;
                        ((CatalogItemViewHolder) holder).bind(catalogItemViewModel);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The same rule applies to ingredients: both instanceof checks must pass before
                // bind runs.
                ListItem t = (ListItem) this.items.get(position);
                if (t instanceof IngredientItem) {
                    if (holder instanceof IngredientViewHolder) {
                        ((IngredientViewHolder) holder).bind((IngredientItem) t);
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch reads the field, not the viewType parameter, so every holder an adapter
        // creates has the same class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // item_shipping_price is also the layout ShippingPriceFragment uses for its
                // skeleton rows.
                return new CatalogItemViewHolder(
                        AppUtils.inflateView(parent, R.layout.item_shipping_price)
                );
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new IngredientViewHolder(
                        AppUtils.inflateView(parent, R.layout.item_ingredient)
                );
        }
    }
}
