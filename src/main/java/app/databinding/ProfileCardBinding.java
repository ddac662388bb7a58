package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileData;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base type for a profile card with avatar, names, three rating texts and a store button. The
 * model is held in mProfile.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {

    public ProfileData mProfile;
    public final ConstraintLayout layoutRoot;
    public final TextView textName;
    public final RoundedImageView imageAvatar;
    public final TextView textTitle;
    public final TextView textCategory;
    public final TextView textRatingSeller;
    public final TextView textRatingPoin;
    public final TextView textRatingProduct;
    public final LinearLayout layoutGroup;
    public final TextView buttonStore;

    public ProfileCardBinding(Object component, View view, int id, ConstraintLayout layoutRoot, TextView textName, ImageView imageEmpty, RoundedImageView imageAvatar, TextView textTitle, TextView textCategory, TextView textRatingSeller, TextView textRatingPoin, TextView textRatingProduct, LinearLayout layoutGroup, TextView buttonStore) {
        super(component, view, id);
        this.layoutRoot = layoutRoot;
        this.textName = textName;
        this.imageAvatar = imageAvatar;
        this.textTitle = textTitle;
        this.textCategory = textCategory;
        this.textRatingSeller = textRatingSeller;
        this.textRatingPoin = textRatingPoin;
        this.textRatingProduct = textRatingProduct;
        this.layoutGroup = layoutGroup;
        this.buttonStore = buttonStore;
    }

    /**
     * Stores the profile and schedules a rebind. Null is allowed.
     */
    public abstract void setData(ProfileData profile);
}
