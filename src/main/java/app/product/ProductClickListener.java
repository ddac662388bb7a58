package app.product;

import product.ProductItem;

/**
 * Told when a product card of a list is tapped.
 */
public interface ProductClickListener {
    void onProductClick(ProductItem product);
}
