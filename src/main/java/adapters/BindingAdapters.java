package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The data-binding adapters the binding classes call (BindingAdapters.setText(TextView, text)):
 * databinding-adapters' TextViewBindingAdapter under the name they use.
 */
public class BindingAdapters extends TextViewBindingAdapter {
}
