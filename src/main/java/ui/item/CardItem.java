package ui.item;

import java.io.Serializable;

import app.ui.ListItem;

/**
 * A voucher card. discountType 1 takes the discount off the subtotal, otherwise off the shipping;
 * applyTo 1 makes discountValue an amount, otherwise a percentage. minPurchase is the minimum
 * subtotal, applied when minOrderEnabled is 1.
 */
public final class CardItem implements ListItem, Serializable {
    public final int id;
    public final String imageUrl;
    public final String name;
    public final String description;
    public final String expiresAt;
    public final int quantity;
    public final int discountType;
    public final int discountValue;
    public final int applyTo;
    public final int point;
    public final int minPurchase;
    public final int minOrderEnabled;
    public final String typeName;
    public final String discountName;
    public final int status;

    public CardItem(int id, String imageUrl, String name, String description, String expiresAt, int quantity, int discountType, int discountValue,
                    int applyTo, int point, int minPurchase, int minOrderEnabled, String typeName, String discountName, int status) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        this.expiresAt = expiresAt;
        this.quantity = quantity;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.applyTo = applyTo;
        this.point = point;
        this.minPurchase = minPurchase;
        this.minOrderEnabled = minOrderEnabled;
        this.typeName = typeName;
        this.discountName = discountName;
        this.status = status;
    }
}
