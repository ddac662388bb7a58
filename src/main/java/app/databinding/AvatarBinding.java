/*
 * Binds an AvatarModel to the avatar layout through a bit set of pending work. setAvatar stores
 * the model and sets 0x1, while the constructor and invalidateAll set 0x2, and each then calls
 * requestRebind. executeBindings takes and clears the bits under the object's lock. If either bit
 * is set, it pushes the model's initials and imageUrl to the label and image, so setter calls made
 * before a pass are folded into that one update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import model.AvatarModel;
import support.ImageLoader;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

public class AvatarBinding extends AbstractAvatarBinding {

    /**
     * Bit set of pending changes, guarded by this object's lock; the -1 start value is replaced by
     * 0x2 in the constructor before its first requestRebind.
     */
    public long mDirtyFlags = -1L;
    public AvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1],
                (TextView) bindings[2]);

        layoutRoot.setTag(null);
        imageAvatar.setTag(null);
        textInitials.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 marks every binding as invalid
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // is either seen now or leaves its bit for the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String stringInitials = null;
        java.lang.String avatarProfileUrl = null;
        AvatarModel avatar = mAvatar;


        // Mask 0x3 matches a model change or a full invalidation; a null model leaves both strings
        // null, and null is still handed to the image loader and the text setter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (avatar != null) {
                // read avatar.initials
                stringInitials = avatar.initials;
                // read avatar.imageUrl
                avatarProfileUrl = avatar.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageWithPlaceholder(this.imageAvatar, avatarProfileUrl);
            BindingAdapters.setText(this.textInitials, stringInitials);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAvatar(AvatarModel avatar) {
        this.mAvatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The rows call the typed setters; no variable is set by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
