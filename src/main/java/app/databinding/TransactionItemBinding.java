/*
 * Binds one transaction card from a TransactionItem and its nested TransactionProduct and
 * TransactionAddress. setTransaction stores the item and sets dirty bit 0x1, while the constructor
 * and invalidateAll set bit 0x2. executeBindings takes and clears the bits under the lock, then
 * works in stages. First come the plain texts and visibilities, then the product count text, then
 * whether the order is pending cash on delivery, then the payment views and payment button, and
 * finally the status label and its colors. Higher bits in the local flags record each stage's
 * branch for later stages to read.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import support.ImageLoader;
import app.transaction.model.TransactionAddress;
import app.transaction.model.TransactionItem;
import app.transaction.model.TransactionProduct;
import app.util.AppUtils;

public class TransactionItemBinding extends TransactionItemBaseBinding  {

    /**
     * Views found by id take slots 18 to 23; slots 0 to 17 are the root card and the tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnMore, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.viewPaymentDetail, 20);
        sViewsWithIds.put(R.id.dividerBottom, 21);
        sViewsWithIds.put(R.id.viewBottom, 22);
        sViewsWithIds.put(R.id.txtTotal, 23);
    }
    /**
     * Declared in this class rather than the base class, and filled from slot 5 in the
     * constructor.
     */
    public final android.widget.TextView txtTime;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots cover indexes 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.btnPayment.setTag(null);
        this.cardRoot.setTag(null);
        // Assigned only after super returns, because this field belongs to this class and not to
        // the base constructor's parameters.
        this.txtTime = (android.widget.TextView) bindings[5];
        this.txtTime.setTag(null);
        this.txtInvoice.setTag(null);
        this.txtAddressDetail.setTag(null);
        this.btnAddressDetail.setTag(null);
        this.imgAddress.setTag(null);
        this.txtAddressName.setTag(null);
        this.imgProduct.setTag(null);
        this.txtProductCount.setTag(null);
        this.txtProductName.setTag(null);
        this.txtTotalValue.setTag(null);
        this.btnAction.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        this.layoutDeadline.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutProduct.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the full-rebind bit, so the first pass binds with a null transaction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTransaction(TransactionItem Transaction) {
        // Bit 0x1 marks the new item, so the next pass rewrites every view on the card.
        this.item = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionItem transaction = this.item;
        // Only bits 0x1 and 0x2 ever come from outside this method; every higher bit is set within
        // this pass.
        long dirtyTransaction = 3L & dirtyFlags;
        boolean isCod;
        String productImage;
        int paymentMethod;
        int actionVisibility;
        int productCount;
        boolean isPending;
        String invoiceText;
        String datetimeText;
        String productName;
        int orderStatus;
        int addressDetailVisibility;
        String addressDetail;
        String title;
        String addressImage;
        boolean hasMoreProducts;
        String paymentText;
        String totalText;
        int productVisibility;
        float addressNameSize;
        String addressName;

        if (dirtyTransaction != 0L) {
            boolean hasProduct;
            String datetime;
            String invoiceNumber;
            TransactionAddress address;
            TransactionProduct product;
            int total;
            // A null transaction gives status 0, payment method 0, no product and no address, so
            // it is neither pending nor cash on delivery.
            if (transaction != null) {
                total = transaction.total;
                paymentMethod = transaction.paymentMethod;
                hasProduct = transaction.hasProduct;
                title = transaction.title;
                datetime = transaction.datetime;
                invoiceNumber = transaction.invoiceNumber;
                orderStatus = transaction.orderStatus;
                product = transaction.product;
                address = transaction.address;
            } else {
                datetime = null;
                invoiceNumber = null;
                hasProduct = false;
                title = null;
                paymentMethod = 0;
                total = 0;
                address = null;
                product = null;
                orderStatus = 0;
            }
            if (dirtyTransaction != 0L) {
                // Records in the local flags whether a product exists.
                dirtyFlags |= hasProduct ? 0x200L : 0x100L;
            }
            totalText = AppUtils.formatRupiah(total);
            // payment method 2 is cash on delivery
            isCod = paymentMethod == 2;
            productVisibility = hasProduct ? View.VISIBLE : View.GONE;
            // String concatenation turns a null value into the text null, so a null invoice number
            // shows as #INV/null and a null datetime also reads null before the suffix.
            datetimeText = datetime + " WIB";
            invoiceText = "#INV/" + invoiceNumber;
            // order status 1 is pending
            isPending = orderStatus == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                // Records the payment-method branch. Of the pending bits set just below, 0x800000
                // is the one a later stage reads to decide whether payment views show.
                dirtyFlags |= isCod ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isPending) {
                    dirtyFlags |= 0x8000L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x100000L | 0x400000L;
                }
            }
            // A null product binds count 0 with no name or image, which selects the single-count
            // text formatted with 0.
            if (product != null) {
                productImage = product.image;
                productCount = product.count;
                productName = product.name;
            } else {
                productCount = 0;
                productName = null;
                productImage = null;
            }
            if (address != null) {
                addressName = address.name;
                addressDetail = address.detail;
                addressImage = address.image;
            } else {
                addressImage = null;
                addressDetail = null;
                addressName = null;
            }
            // The action button is shown only for pending orders.
            actionVisibility = isPending ? View.VISIBLE : View.GONE;
            Resources resources = btnPayment.getResources();
            // Pending orders get the payment guide label and all other orders the payment done
            // label, both read through the button's resources.
            paymentText = resources.getString(isPending ? R.string.transaction_list_payment_guide : R.string.transaction_list_payment_done);
            hasMoreProducts = productCount > 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                // More than one product sets bit 0x8, otherwise 0x4. These bits decide which count
                // string is formatted below.
                dirtyFlags |= hasMoreProducts ? 0x8L : 0x4L;
            }
            boolean addressDetailEmpty;
            // A null detail counts as not empty, so its views stay visible; only an empty string
            // hides them.
            if (addressDetail != null) {
                addressDetailEmpty = addressDetail.isEmpty();
            } else {
                addressDetailEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (addressDetailEmpty) {
                    dirtyFlags |= 0x20L | 0x20000L;
                } else {
                    dirtyFlags |= 0x10L | 0x10000L;
                }
            }
            addressDetailVisibility = addressDetailEmpty ? View.GONE : View.VISIBLE;
            // A hidden detail gives the address name the default text size, and a shown detail the
            // small size.
            addressNameSize = txtAddressName.getResources().getDimension(addressDetailEmpty ? R.dimen.text_size_default : R.dimen.text_size_small);
        } else {
            productCount = 0;
            addressImage = null;
            invoiceText = null;
            productName = null;
            productImage = null;
            addressNameSize = 0.0F;
            hasMoreProducts = false;
            paymentMethod = 0;
            isPending = false;
            addressDetailVisibility = 0;
            isCod = false;
            actionVisibility = 0;
            datetimeText = null;
            totalText = null;
            productVisibility = 0;
            paymentText = null;
            addressDetail = null;
            addressName = null;
            title = null;
            orderStatus = 0;
        }
        // Bit 0x800000 is set only for pending orders, so this is true for a pending order whose
        // method is not 2. For example, status 1 with method 1 shows payment, but status 1 with
        // method 2 does not.
        boolean showPayment = (dirtyFlags & 0x800000L) != 0L && paymentMethod != 2;
        String singleCountText;
        // At most one of 0x4 and 0x8 is set, so only one count string is formatted. For example,
        // count 3 formats the more-products string with 3, and count 1 formats the single string
        // with 1.
        if ((dirtyFlags & 0x4L) != 0L) {
            singleCountText = txtProductCount.getResources()
                    .getString(R.string.transaction_list_product_count_single, Integer.valueOf(productCount));
        } else {
            singleCountText = null;
        }
        String productCountText;
        if ((dirtyFlags & 0x8L) != 0L) {
            productCountText = txtProductCount.getResources()
                    .getString(R.string.transaction_list_product_count_more, Integer.valueOf(productCount));
        } else {
            productCountText = null;
        }
        long dirtyCod = dirtyFlags & 3L;
        boolean pendingCod;
        if (dirtyCod != 0L) {
            // A pending cash-on-delivery order gets bit 0x80000 and a special status text below.
            // Every other case gets 0x40000, which lets the item's own statusName through.
            pendingCod = isCod && isPending;
            if (dirtyCod != 0L) {
                dirtyFlags |= pendingCod ? 0x80000L : 0x40000L;
            }
        } else {
            pendingCod = false;
        }
        long dirtyPayment = dirtyFlags & 3L;
        int paymentVisibility;
        if (dirtyPayment != 0L) {
            if (!hasMoreProducts) {
                productCountText = singleCountText;
            }
            if (!isPending) {
                showPayment = false;
            }
            if (dirtyPayment != 0L) {
                if (showPayment) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            // This one visibility drives both layoutDeadline and layoutAddress.
            paymentVisibility = showPayment ? View.VISIBLE : View.GONE;
        } else {
            productCountText = null;
            paymentVisibility = 0;
            showPayment = false;
        }
        // Bit 0x400 marks that payment views are hidden. In that case only status 3 shows the
        // payment button, and just below, shown payment views force the button on. For example,
        // status 3 with method 2 shows the button with the payment done label, while status 1 with
        // method 2 hides it.
        boolean showPaymentButton = (0x400L & dirtyFlags) != 0L && orderStatus == 3;
        // The item's statusName is used only when the order is not a pending cash-on-delivery one
        // and the item is not null; in every other case the text starts as null.
        String statusText = (dirtyFlags & 0x40000L) != 0L && transaction != null ? transaction.statusName : null;
        long dirtyStatus = dirtyFlags & 3L;
        int paymentButtonVisibility;
        if (dirtyStatus != 0L) {
            if (showPayment) {
                showPaymentButton = true;
            }
            // Pending cash-on-delivery orders replace the status text with the cod status string.
            if (pendingCod) {
                statusText = txtStatus.getResources().getString(R.string.transaction_list_cod_status);
            }
            if (dirtyStatus != 0L) {
                dirtyFlags |= showPaymentButton ? 0x80L : 0x40L;
            }
            paymentButtonVisibility = showPaymentButton ? View.VISIBLE : View.GONE;
        } else {
            paymentButtonVisibility = 0;
            statusText = null;
        }

        // All writes happen only when bit 0x1 or 0x2 was set; otherwise the card keeps what it
        // shows.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.btnPayment, paymentText);
            this.btnPayment.setVisibility(paymentButtonVisibility);
            TextViewBindingAdapter.setText(this.txtTime, datetimeText);
            TextViewBindingAdapter.setText(this.txtInvoice, invoiceText);
            TextViewBindingAdapter.setText(this.txtAddressDetail, addressDetail);
            this.txtAddressDetail.setVisibility(addressDetailVisibility);
            this.btnAddressDetail.setVisibility(addressDetailVisibility);
            ImageLoader.loadImage(this.imgAddress, addressImage);
            TextViewBindingAdapter.setText(this.txtAddressName, addressName);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that
            // getDimension returned above.
            this.txtAddressName.setTextSize(0, addressNameSize);
            ImageLoader.loadProductImage(this.imgProduct, productImage);
            TextViewBindingAdapter.setText(this.txtProductCount, productCountText);
            TextViewBindingAdapter.setText(this.txtProductName, productName);
            TextViewBindingAdapter.setText(this.txtTotalValue, totalText);
            this.btnAction.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.txtStatus, statusText);
            TextView status = this.txtStatus;
            Context context;
            int color;
            // Statuses 1 to 5 each set a background drawable and text color, with 6 sharing the
            // style of 2. Any other value, including 0 from a null item, leaves the background and
            // color the view already had.
            switch (orderStatus) {
                case 1:
                    status.setBackgroundResource(R.drawable.bg_order_pending);
                    context = status.getContext();
                    color = R.color.colorRed;
                    status.setTextColor(ContextCompat.getColor(context, color));
                    break;
                case 2:
                case 6:
                    status.setBackgroundResource(R.drawable.bg_order_process);
                    context = status.getContext();
                    color = R.color.colorAccent;
                    status.setTextColor(ContextCompat.getColor(context, color));
                    break;
                case 3:
                    status.setBackgroundResource(R.drawable.bg_order_sending);
                    context = status.getContext();
                    color = R.color.colorCategory;
                    status.setTextColor(ContextCompat.getColor(context, color));
                    break;
                case 4:
                    status.setBackgroundResource(R.drawable.bg_order_done);
                    context = status.getContext();
                    color = R.color.colorPrimary;
                    status.setTextColor(ContextCompat.getColor(context, color));
                    break;
                case 5:
                    status.setBackgroundResource(R.drawable.bg_order_cancel);
                    context = status.getContext();
                    color = R.color.colorTextPrimary;
                    status.setTextColor(ContextCompat.getColor(context, color));
                    break;
                default:
                    break;
            }
            TextViewBindingAdapter.setText(this.txtTitle, title);
            // Deadline and address layouts share the payment visibility, so both appear only for a
            // pending order not paid by method 2.
            this.layoutDeadline.setVisibility(paymentVisibility);
            this.layoutAddress.setVisibility(paymentVisibility);
            // The product layout follows hasProduct alone, independent of the payment state.
            this.layoutProduct.setVisibility(productVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets only the full-rebind bit, so every view on the card is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The rows call the typed setters; no variable is set by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No local fields were given to the super constructor, so nothing is observed, and false
     * reports that no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
