/*
 * Abstract base for a profile card that holds the current ProfileData and references to its
 * layout, avatar and text views; concrete bindings supply these through the constructor and
 * implement setData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import productlist.ProfileData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public ProfileData profile;
    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final RoundedImageView avatarView;
    public final TextView roleView;
    public final TextView cityView;
    public final TextView phoneView;
    public final TextView emailView;
    public final TextView statusView;
    public final LinearLayout infoLayout;
    public final TextView addressView;

    public ProfileCardBinding(Object component, View view, int id, ConstraintLayout layoutRoot, TextView textName, ImageView imageEmpty, RoundedImageView imageAvatar, TextView textTitle, TextView textCategory, TextView textRatingSeller, TextView textRatingPoin, TextView textRatingProduct, LinearLayout layoutGroup, TextView buttonStore) {
        super(component, view, id);
        // Parameters are stored under different field names: textName becomes nameView,
        // imageAvatar avatarView, textTitle roleView, textCategory cityView, the three rating
        // views phoneView, emailView and statusView, layoutGroup infoLayout, and buttonStore
        // addressView.
        this.rootLayout = layoutRoot;
        this.nameView = textName;
        this.avatarView = imageAvatar;
        this.roleView = textTitle;
        this.cityView = textCategory;
        this.phoneView = textRatingSeller;
        this.emailView = textRatingPoin;
        this.statusView = textRatingProduct;
        this.infoLayout = layoutGroup;
        this.addressView = buttonStore;
    }

    public abstract void setData(ProfileData profile);
}
