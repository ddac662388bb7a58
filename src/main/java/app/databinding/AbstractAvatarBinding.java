/*
 * Holds the views of an avatar layout (a root, a rounded image and an initials label) as final
 * fields filled once by the constructor, and the AvatarModel that setAvatar stores for the
 * subclass to read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.AvatarModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final RoundedImageView imageAvatar;
    public final TextView textInitials;
    public AvatarModel mAvatar;

    public AbstractAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, RoundedImageView imageAvatar, TextView textInitials) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageAvatar = imageAvatar;
        this.textInitials = textInitials;
    }
    public abstract void setAvatar(AvatarModel avatar);
}
