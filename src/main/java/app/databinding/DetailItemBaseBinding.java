/*
 * Declares the abstract view holder for an address row. It keeps the bound address item and final
 * references to two text views and the root layout. The setter and the binding are left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import address.item.AddressItem;

public abstract class DetailItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass reads this address item when it rebinds.
     */
    public AddressItem mDetail;
    public final android.widget.TextView firstText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView secondText;

    public DetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.rootLayout = rootLayout;
        this.secondText = secondText;
    }

    public abstract void setDetail(AddressItem detail);
}
