/*
 * A RecyclerView adapter of home feed sections. On each bind it builds a horizontal product list
 * from the section's recipes and wires the section's more button. It tags each product adapter
 * with itself and, as a ProductViewHolder.Listener, forwards product clicks to productListener,
 * while more clicks go to moreListener. Both listeners are public fields set from outside, and a
 * click is dropped while its listener is null.
 */
package section;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiItemAdapter;
import app.databinding.ReviewListBinding;
import app.domain.result.IngredientItem;
import app.product.ProductViewHolder;
import app.review.ReviewData;
import app.ui.BaseAdapter;
import app.product.ProductItem;

/**
 * The home feed: one titled section per row, each with its own horizontal product list and a
 * "more" button. Pages of sections are appended.
 */
public final class HomeSectionAdapter extends BaseAdapter implements ProductViewHolder.Listener {
    public SectionViewHolder.ProductListener productListener;
    public SectionViewHolder.MoreListener moreListener;

    /**
     * Delegates to the base adapter's addItems, so a new page of sections follows the rows already
     * shown.
     */
    public void updateItems(List<?> list) {
        addItems(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the view type.
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items have to be ReviewData, or the cast throws.
        ReviewData section = (ReviewData) items.get(position);
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.bindItem(section);
        ReviewListBinding binding = (ReviewListBinding) sectionHolder.getBinding();
        if (binding == null) return;
        // A new product adapter per bind, so a recycled row never shows another section's products.
        MultiItemAdapter productAdapter = new MultiItemAdapter(14);
        // The tag gives the product adapter a reference to this adapter, which implements
        // ProductViewHolder.Listener.
        productAdapter.tag = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(productAdapter);
        List<ProductItem> products = new ArrayList<>();
        // A section with null recipes gets an empty list set, so the new adapter shows no
        // products.
        if (section.recipes != null) {
            for (IngredientItem product : section.recipes) {
                // Each ingredient becomes a product. Its key, name, amount, weight and category
                // carry over, and the cover file name is appended to a fixed product image base.
                products.add(new ProductItem(product.ingredientKey, product.name,
                        "https://shop.example/storage/assets/images/products/300/" + product.cover,
                        product.amount, product.weight, product.category));
            }
        }
        productAdapter.setItems(products);
        // moreListener is read when the button is clicked, so a listener set after binding still
        // receives the click.
        binding.button.setOnClickListener(v -> {
            if (moreListener != null) moreListener.onMoreClick(section);
        });
    }

    @Override
    public void onItemClick(ProductItem product) {
        if (productListener != null) productListener.onProductClick(product);
    }
}
