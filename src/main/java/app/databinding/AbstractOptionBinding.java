/*
 * Holds an option row's root, title and value text views as final fields set by the constructor,
 * and the OptionModel that setOption stores. The subclass copies the model's title and value into
 * the two labels on each rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import option.OptionModel;

public abstract class AbstractOptionBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final TextView textValue;
    public OptionModel mOption;

    public AbstractOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView textTitle, ImageView iconCheck, TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }
    public abstract void setOption(OptionModel option);
}
