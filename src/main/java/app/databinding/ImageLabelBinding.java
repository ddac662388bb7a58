/*
 * Abstract base that keeps the root layout, the label TextView and the current ImageLabelData for
 * an image-label row; concrete bindings implement setData to store the data and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import items.ImageLabelData;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public ImageLabelData mImageLabel;
    public final ConstraintLayout layoutRoot;
    public final TextView textLabel;

    public ImageLabelBinding(Object component, View view, int id, ConstraintLayout layoutRoot, TextView textLabel) {
        super(component, view, id);
        this.layoutRoot = layoutRoot;
        this.textLabel = textLabel;
    }

    public abstract void setData(ImageLabelData imageLabel);
}
