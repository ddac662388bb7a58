/*
 * Declares the abstract view holder for a history row. It keeps the bound record and final
 * references to its title, date and value text views. A subclass supplies the setter and the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.list.row.RowItem;

public abstract class HistoryItemBaseBinding extends ViewDataBinding {

    /**
     * The record is held here for the subclass's binding pass.
     */
    public RowItem mRecord;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView valueText;

    public HistoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
    }

    public abstract void setRecord(RowItem record);
}
