/*
 * Single-method callback, so a lambda can receive the tapped ProductItem.
 */
package app.product;

/**
 * Told when a product card of a list is tapped.
 */
public interface ProductClickListener {
    void onProductClick(ProductItem product);
}
