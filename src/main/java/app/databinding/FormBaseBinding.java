/*
 * Abstract binding base for a recipe form screen. Its constructor stores final references to the
 * back, share and favorite buttons, the photo, an input field and four text views. setItem is
 * declared so that a concrete subclass can supply the RecipeItem it displays.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.recipe.item.RecipeItem;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton shareButton;
    public final ImageButton favoriteButton;
    public final EditText inputField;
    public final TextView labelText;
    public final RoundedImageView photoImage;
    public final TextView hintText;
    public final TextView nameText;
    public final TextView valueText;
    
    public RecipeItem item;

    /**
     * The parameter order differs from the field order: for example, favoriteButton comes before
     * shareButton. A subclass must pass its views in parameter order.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageButton favoriteButton, ImageButton shareButton,
        RoundedImageView photoImage, TextView nameText, EditText inputField, TextView labelText,
        TextView valueText, TextView hintText, LinearLayout banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
    }

    public abstract void setItem(RecipeItem item);
}
