/*
 * Fills the order detail screen from one OrderDetail. Each invoke goes through bind, which looks
 * up views on the fragment held as receiver. It writes the header, shipping, address, price
 * breakdown, voucher and balance rows, and total, then the cancellation or auto-cancel block and
 * the reward card. Every view lookup calls getView again, and the class keeps no state of its own
 * between calls. The method ends by wiring the more-products button.
 */
package app.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.domain.result.OrderDetailResponse;
import app.domain.result.OrderDetailResponse.OrderDetail.ShippingInfo;
import app.util.AppUtils;
import support.ImageLoader;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ItemDataBinder extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((OrderDetailResponse.OrderDetail) value);
    }

    public ItemDataBinder(TransactionDetailFragment transactionDetailFragment) {
        super(1, transactionDetailFragment, TransactionDetailFragment.class, "onData", "onData(Lcom/quatetra/app/domain/entities/OrderDetailEntity$ItemEntity;)V", 0);
    }

    public Unit invoke(OrderDetailResponse.OrderDetail orderDetail) {
        bind(orderDetail);
        return Unit.INSTANCE;
    }

    public final void bind(OrderDetailResponse.OrderDetail orderDetail) {
        String string;
        String str;
        Intrinsics.checkNotNullParameter(orderDetail, "p0");
        TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.receiver;
        int i = TransactionDetailFragment.DEFAULT_STATE;
        transactionDetailFragment.getClass();
        // The fixed COD status string from resources is used only when discount is 1 and weight is
        // 2; any other pair shows the server-supplied statusText.
        if (orderDetail.discount != 1 || orderDetail.weight != 2) {
            View view = transactionDetailFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.status))).setText(orderDetail.statusText);
        } else {
            View view = transactionDetailFragment.getView();
            TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.status));
            string = transactionDetailFragment.getString(R.string.transaction_list_cod_status);
            textView.setText(string);
        }
        View view2 = transactionDetailFragment.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.nomor))).setText(Intrinsics.stringPlus("#INV/", Integer.valueOf(orderDetail.id)));
        View view3 = transactionDetailFragment.getView();
        ((TextView) (view3 == null ? null : view3.findViewById(R.id.date))).setText(orderDetail.date);
        View view4 = transactionDetailFragment.getView();
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.dateShipping))).setText(orderDetail.shippingDateHuman);
        View timeView = transactionDetailFragment.getView();
        TextView textView2 = (TextView) (timeView == null ? null : timeView.findViewById(R.id.timeShipping));
        // An empty shippingTime is replaced by "-"; whitespace-only text is not empty and is shown
        // as is.
        if (!(orderDetail.shippingTime.length() == 0)) {
            str = orderDetail.shippingTime;
        } else {
            str = "-";
        }
        textView2.setText(str);
        View view5 = transactionDetailFragment.getView();
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.note))).setText(orderDetail.note);
        View view6 = transactionDetailFragment.getView();
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.payment))).setText(orderDetail.paymentMethod);
        View view7 = transactionDetailFragment.getView();
        ((TextView) (view7 == null ? null : view7.findViewById(R.id.typeShipping))).setText(orderDetail.status.name);
        // The address format string takes two arguments: the recipient as "name (phone)" and the
        // place as "address - longAddress".
        View view8 = transactionDetailFragment.getView();
        ((TextView) (view8 == null ? null : view8.findViewById(R.id.address))).setText(transactionDetailFragment.getString(R.string.transaction_shipping_address, orderDetail.address.pickName + " (" + orderDetail.address.pickPhone + ")", orderDetail.address.address + " - " + orderDetail.address.longAddress));
        // The item count is the size of the products list, e.g. three products give "Total Harga
        // (3 Item)".
        View view9 = transactionDetailFragment.getView();
        ((TextView) (view9 == null ? null : view9.findViewById(R.id.txtSubtotal))).setText(Intrinsics.stringPlus("Total Harga (", Integer.valueOf(orderDetail.products.size())) + " Item)");
        View view10 = transactionDetailFragment.getView();
        ((TextView) (view10 == null ? null : view10.findViewById(R.id.subtotal))).setText(AppUtils.formatRupiah(orderDetail.subtotal));
        View view11 = transactionDetailFragment.getView();
        ((TextView) (view11 == null ? null : view11.findViewById(R.id.ongkir))).setText(AppUtils.formatRupiah(orderDetail.shippingCost));
        // Voucher and balance rows are shown (0, VISIBLE) only when their flag equals 1 and hidden
        // (8, GONE) for any other value; label and amount views follow the same flag.
        int i2 = orderDetail.hasVoucher;
        View view12 = transactionDetailFragment.getView();
        ((TextView) (view12 == null ? null : view12.findViewById(R.id.txtVoucher))).setVisibility(i2 == 1 ? 0 : 8);
        View view13 = transactionDetailFragment.getView();
        ((TextView) (view13 == null ? null : view13.findViewById(R.id.voucher))).setVisibility(i2 == 1 ? 0 : 8);
        int i3 = orderDetail.hasSaldo;
        View view14 = transactionDetailFragment.getView();
        ((TextView) (view14 == null ? null : view14.findViewById(R.id.txtSaldo))).setVisibility(i3 == 1 ? 0 : 8);
        View view15 = transactionDetailFragment.getView();
        ((TextView) (view15 == null ? null : view15.findViewById(R.id.saldo))).setVisibility(i3 == 1 ? 0 : 8);
        // The voucher label reads "Kupon <typeName> <amount>", where a cost of 2 prints courierId
        // as a percentage, e.g. 10 becomes "10%", and any other cost prints it as rupiah.
        if (orderDetail.hasVoucher == 1) {
            View view16 = transactionDetailFragment.getView();
            TextView textView3 = (TextView) (view16 == null ? null : view16.findViewById(R.id.txtVoucher));
            StringBuilder append = new StringBuilder().append("Kupon ").append(orderDetail.voucher.typeName).append(' ');
            int i4 = orderDetail.voucher.cost;
            String formatRupiah = 2 == i4 ? Intrinsics.stringPlus(String.valueOf(orderDetail.voucher.courierId), "%") : AppUtils.formatRupiah(orderDetail.voucher.courierId);
            textView3.setText(append.append(formatRupiah).toString());
            View view17 = transactionDetailFragment.getView();
            TextView textView4 = (TextView) (view17 == null ? null : view17.findViewById(R.id.voucher));
            ShippingInfo shippingInfo = orderDetail.voucher;
            int i5 = orderDetail.subtotal;
            int i6 = orderDetail.shippingCost;
            int i7 = shippingInfo.cost;
            // Fixed amount, or a percentage of the subtotal or of the shipping cost
            if (1 == i7) {
                formatRupiah = AppUtils.formatRupiah(shippingInfo.courierId);
            } else if (1 == shippingInfo.weight) {
                // The subtotal is divided by 100 before multiplying, so integer division drops
                // anything under 100: subtotal 12,345 with courierId 10 gives 123 * 10 = 1,230.
                formatRupiah = AppUtils.formatRupiah((i5 / 100) * shippingInfo.courierId);
            } else {
                // The same rounding applies to shippingCost, e.g. 15,000 at 10 gives 1,500; this
                // branch covers every weight other than 1.
                formatRupiah = AppUtils.formatRupiah((i6 / 100) * shippingInfo.courierId);
            }
            // The voucher amount is shown as a deduction with a leading "- ".
            textView4.setText(Intrinsics.stringPlus("- ", formatRupiah));
        }
        // The balance deduction comes from sellerId and is written only when hasSaldo is 1, which
        // is also when its row is visible.
        if (orderDetail.hasSaldo == 1) {
            View view18 = transactionDetailFragment.getView();
            ((TextView) (view18 == null ? null : view18.findViewById(R.id.saldo))).setText(Intrinsics.stringPlus("- ", AppUtils.formatRupiah(orderDetail.sellerId)));
        }
        View view19 = transactionDetailFragment.getView();
        ((TextView) (view19 == null ? null : view19.findViewById(R.id.total))).setText(AppUtils.formatRupiah(orderDetail.statusId));
        int i8 = orderDetail.discount;
        // Discount 1 goes to the auto-cancel block; otherwise the cancellation block appears only
        // for discount 5 with a non-blank cancelReason, and is left untouched in every other case.
        if (i8 != 1) {
            if (i8 == 5 && !StringsKt.isBlank(orderDetail.cancelReason)) {
                View view20 = transactionDetailFragment.getView();
                (view20 == null ? null : view20.findViewById(R.id.viewTransactionCancel)).setVisibility(0);
                View cancelReasonView = transactionDetailFragment.getView();
                TextView textView5 = (TextView) (cancelReasonView == null ? null : cancelReasonView.findViewById(R.id.txtCancelReason));
                int i9 = orderDetail.cancelledBy;
                // cancelledBy maps 1 to "Pembeli", 2 to "Mitra", 3 to "Admin", 4 to "Sistem", and
                // anything else to "Tidak diketahui", which fills the reason format string.
                textView5.setText(transactionDetailFragment.getString(R.string.transaction_cancel_reason_text, i9 != 1 ? i9 != 2 ? i9 != 3 ? i9 != 4 ? "Tidak diketahui" : "Sistem" : "Admin" : "Mitra" : "Pembeli"));
                View view21 = transactionDetailFragment.getView();
                ((TextView) (view21 != null ? view21.findViewById(R.id.txtCancelReasonMessage) : null)).setText(orderDetail.cancelReason);
            }
        } else {
            // An empty autoCancelTime hides both the auto-cancel label and value; otherwise both
            // are shown and the value gets the time text.
            if (orderDetail.autoCancelTime.length() == 0) {
                View view22 = transactionDetailFragment.getView();
                ((TextView) (view22 == null ? null : view22.findViewById(R.id.txtCancelAuto))).setVisibility(8);
                View view23 = transactionDetailFragment.getView();
                ((TextView) (view23 == null ? null : view23.findViewById(R.id.cancelAuto))).setVisibility(8);
            } else {
                View view24 = transactionDetailFragment.getView();
                ((TextView) (view24 == null ? null : view24.findViewById(R.id.txtCancelAuto))).setVisibility(0);
                View view25 = transactionDetailFragment.getView();
                ((TextView) (view25 == null ? null : view25.findViewById(R.id.cancelAuto))).setVisibility(0);
                View view26 = transactionDetailFragment.getView();
                ((TextView) (view26 != null ? view26.findViewById(R.id.cancelAuto) : null)).setText(orderDetail.autoCancelTime);
            }
        }
        // A null reward hides the reward card; otherwise the card is shown, its cover is passed to
        // ImageLoader together with "products", and its name is set beside it.
        if (orderDetail.reward != null) {
            View view27 = transactionDetailFragment.getView();
            (view27 == null ? null : view27.findViewById(R.id.viewTransactionReward)).setVisibility(0);
            View view28 = transactionDetailFragment.getView();
            ImageView imageView = (ImageView) (view28 == null ? null : view28.findViewById(R.id.rewardCover));
            // This check fails fast, naming the view, if the layout has no rewardCover, before the
            // image loader is given the view.
            Intrinsics.checkNotNullExpressionValue(imageView, "rewardCover");
            ImageLoader.loadImage(imageView, "products", orderDetail.reward.cover);
            View view29 = transactionDetailFragment.getView();
            ((TextView) (view29 != null ? view29.findViewById(R.id.rewardName) : null)).setText(orderDetail.reward.name);
        } else {
            View view30 = transactionDetailFragment.getView();
            (view30 != null ? view30.findViewById(R.id.viewTransactionReward) : null).setVisibility(8);
        }
        // Each bind sets a fresh DetailClickListener, so rebinding replaces rather than adds a
        // click handler.
        View view31 = transactionDetailFragment.getView();
        ((AppCompatButton) (view31 != null ? view31.findViewById(R.id.btnMoreProduct) : null)).setOnClickListener(new DetailClickListener(transactionDetailFragment, 1));
    }
}
