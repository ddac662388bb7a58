/*
 * Binds an OrderGroupParticipant to a profile view: its name fills the label, its imageUrl is
 * loaded into the circular avatar, and its isInvited flag decides which of the two buttons shows.
 * setProfile sets bit 0x1, and invalidateAll or the constructor set 0x2, each requesting a rebind.
 * executeBindings reads and clears the bits under the lock and applies all four updates when
 * either is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ordergroup.participant.OrderGroupParticipant;
import support.ImageLoader;
import adapters.BindingAdapters;

import com.quatetra.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding extends AbstractProfileBinding {

    public long mDirtyFlags = -1L;
    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Five entries, cast by index: root layout 0, avatar 1, name 2, logout button 3, edit
        // button 4; the root is only cast locally and not kept in a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (TextView) bindings[2], (CircleImageView) bindings[1]);

        buttonEdit.setTag(null);
        buttonLogout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textName.setTag(null);
        imageAvatar.setTag(null);
        // Saves the binding on the root under R.id.dataBinding so callers with only the view can
        // retrieve it.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int profileLogoutButtonProfile = 0;
        java.lang.String stringName = null;
        int profileEditButtonProfile = 0;
        boolean profileCurrentUser = false;
        java.lang.String profileAvatarUrl = null;
        OrderGroupParticipant profile = mProfile;

        if ((dirtyFlags & 0x3L) != 0) {
            if (profile != null) {
                // read profile.currentUser
                profileCurrentUser = profile.isInvited;
                // read profile.name
                stringName = profile.name;
                // read profile.avatarUrl
                profileAvatarUrl = profile.imageUrl;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(profileCurrentUser) {
                    {
                        dirtyFlags |= 0x8L;
                    }
                    {
                        dirtyFlags |= 0x20L;
                    }
                }
                else {
                    {
                        dirtyFlags |= 0x4L;
                    }
                    {
                        dirtyFlags |= 0x10L;
                    }
                }
            }


            // read profile.currentUser ? View.GONE : View.VISIBLE
            profileLogoutButtonProfile = (profileCurrentUser) ? (View.GONE) : (View.VISIBLE);
            // read profile.currentUser ? View.VISIBLE : View.GONE
            profileEditButtonProfile = (profileCurrentUser) ? (View.VISIBLE) : (View.GONE);
        }
        // The two visibilities are always opposite: isInvited true shows edit and hides logout
        // with GONE, and false does the reverse; a null profile reads as false, so logout shows
        // and edit is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonLogout.setVisibility(profileLogoutButtonProfile);
            this.buttonEdit.setVisibility(profileEditButtonProfile);
            BindingAdapters.setText(this.textName, stringName);
            ImageLoader.loadImageWithPlaceholder(this.imageAvatar, profileAvatarUrl);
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
    public void setProfile(OrderGroupParticipant profile) {
        this.mProfile = profile;
        synchronized(this) {
            // OR keeps a pending full invalidation while adding the model-change bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 1 before the rebind is scheduled.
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
        // The super constructor is given 0 local fields, so no observable field is tracked and
        // this never reports a change.
        return false;
    }
}
