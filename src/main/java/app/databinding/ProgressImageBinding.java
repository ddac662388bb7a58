/*
 * Abstract base holding an ImageView and a ProgressBar for a gallery image; concrete bindings
 * implement setData taking a GalleryItem, and this level keeps no data field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import adapters.GalleryItem;

public abstract class ProgressImageBinding extends ViewDataBinding {

    public final ImageView progressImage;
    public final ProgressBar progressBar;

    public ProgressImageBinding(Object component, View view, int id, ImageView progressImage, ProgressBar progressBar) {
        super(component, view, id);
        this.progressImage = progressImage;
        this.progressBar = progressBar;
    }

    public abstract void setData(GalleryItem gallery);
}
