package transaction;

/** The first product of an order row and the number of products in the order. */
public final class TransactionProduct {
    public final String name;
    public final String image;
    public final int count;

    public TransactionProduct(String name, String image, int count) {
        this.name = name;
        this.image = image;
        this.count = count;
    }
}
