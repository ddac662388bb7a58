/*
 * Declares an abstract view holder for a row with a rounded image and two text views. It stores
 * final references to the title, image and subtitle views, holds no bound item and declares no
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final com.makeramen.roundedimageview.RoundedImageView imageView;
    public final android.widget.TextView subtitleText;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.view.View divider
        , com.makeramen.roundedimageview.RoundedImageView imageView
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
    }
}
