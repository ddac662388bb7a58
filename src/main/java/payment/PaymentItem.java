/*
 * An immutable list item that describes one payment method with its limits and flags.
 */
package payment;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * One payment method of a payment group: type 1 bank transfer, 2 cash on delivery, 3 instant
 * (e-wallet, virtual account, outlet). A total must lie within min and max to pay with it.
 */
public final class PaymentItem implements ListItem {
    public final int id;
    public final String name;
    public final String icon;
    public final int idPayment;
    public final String code;
    public final int type;
    public final int min;
    public final int max;
    /**
     * isInstant is a separate flag and is not derived from type in this class.
     */
    public final boolean isInstant;
    public final boolean isEnabled;

    public PaymentItem(int id, String name, String icon, int idPayment, String code, int type, int min, int max, boolean isInstant, boolean isEnabled) {
        // Only name is checked, so icon and code may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.idPayment = idPayment;
        this.code = code;
        this.type = type;
        // min and max are stored as given, and the constructor does not compare them.
        this.min = min;
        this.max = max;
        this.isInstant = isInstant;
        this.isEnabled = isEnabled;
    }
}
