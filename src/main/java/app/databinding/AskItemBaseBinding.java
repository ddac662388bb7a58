package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.voucher.item.OrderStatusItem;
import com.quatetra.app.R;

/**
 * Base of the voucher history detail (bottom_voucher_history_detail): the labels and the values of
 * one order, and the ask button. The order is held in item.
 */
public abstract class AskItemBaseBinding extends ViewDataBinding {

    public OrderStatusItem item;
    public final TextView txtAddressValue;
    public final Button btnAsk;
    public final ConstraintLayout layoutRoot;
    public final TextView txtDateValue;
    public final View divider;
    public final TextView txtNameValue;
    public final TextView txtNoValue;
    public final View pin;
    public final TextView txtStatusValue;
    public final TextView title;
    public final TextView txtAddress;
    public final TextView txtDate;
    public final TextView txtName;
    public final TextView txtNo;
    public final TextView txtStatus;

    public AskItemBaseBinding(Object component, View root, int localFieldCount, TextView txtAddressValue, Button btnAsk,
            ConstraintLayout layoutRoot, TextView txtDateValue, View divider, TextView txtNameValue, TextView txtNoValue,
            View pin, TextView txtStatusValue, TextView title, TextView txtAddress, TextView txtDate, TextView txtName,
            TextView txtNo, TextView txtStatus) {
        super(component, root, localFieldCount);
        this.txtAddressValue = txtAddressValue;
        this.btnAsk = btnAsk;
        this.layoutRoot = layoutRoot;
        this.txtDateValue = txtDateValue;
        this.divider = divider;
        this.txtNameValue = txtNameValue;
        this.txtNoValue = txtNoValue;
        this.pin = pin;
        this.txtStatusValue = txtStatusValue;
        this.title = title;
        this.txtAddress = txtAddress;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtNo = txtNo;
        this.txtStatus = txtStatus;
    }

    public abstract void setOrderItem(OrderStatusItem item);

    public static AskItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_voucher_history_detail, root, attachToRoot);
    }
}
