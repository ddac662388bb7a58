package app.network.dto;

import app.domain.result.IngredientItem;

import u8.b_2;

public final class ProductItem {
    @b_2("id")
    private int id;

    @b_2("name")
    private String name;

    @b_2("cover")
    private String cover;

    @b_2("price")
    private int price;

    @b_2("discount")
    private double discount;

    @b_2("category")
    private String category;

    /**
     * Copies all six fields unchanged into IngredientItem; null strings stay null.
     */
    public final IngredientItem toDomain() {
        return new IngredientItem(id, name, cover, price, discount, category);
    }
}
