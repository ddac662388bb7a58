package transaction;

/**
 * The payment or courier block of an order row: name, image and a detail line (account number,
 * courier name or tracking number; empty when there is none).
 */
public final class TransactionAddress {
    public final String name;
    public final String image;
    public final String detail;

    public TransactionAddress(String name, String image, String detail) {
        this.name = name;
        this.image = image;
        this.detail = detail;
    }
}
