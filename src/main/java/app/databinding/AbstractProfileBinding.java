/*
 * Holds a profile view's edit and logout buttons, name label and circular avatar image as final
 * fields set by the constructor, and the OrderGroupParticipant that setProfile stores. No root
 * layout field is kept; the subclass casts its root locally and, on rebind, shows one button or
 * the other from a flag on the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ordergroup.participant.OrderGroupParticipant;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractProfileBinding extends ViewDataBinding {
    public final AppCompatButton buttonEdit;
    public final AppCompatButton buttonLogout;
    public final TextView textName;
    public final CircleImageView imageAvatar;
    public OrderGroupParticipant mProfile;

    public AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonEdit, AppCompatButton buttonLogout, TextView textName,
        CircleImageView imageAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEdit = buttonEdit;
        this.buttonLogout = buttonLogout;
        this.textName = textName;
        this.imageAvatar = imageAvatar;
    }
    public abstract void setProfile(OrderGroupParticipant profile);
}
