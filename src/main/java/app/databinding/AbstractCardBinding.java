/*
 * Holds a card layout's root, rounded cover image and caption view as final fields set once in the
 * constructor, plus the CardModel stored by setCard; the subclass reads that model on each rebind
 * to load the cover and fill the caption.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import card.CardModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final RoundedImageView imageCover;
    public final TextView textCaption;
    public CardModel mCard;

    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, RoundedImageView imageCover, TextView textCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageCover = imageCover;
        this.textCaption = textCaption;
    }
    public abstract void setCard(CardModel card);
}
