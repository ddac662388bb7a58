/*
 * Binds a CardModel to a card layout, loading the model's imageUrl into the rounded cover and its
 * caption into the text view. setCard marks bit 0x1, and invalidateAll or the constructor mark
 * 0x2. Each requests a rebind, and executeBindings consumes the bits under the lock and updates
 * both views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import card.CardModel;
import support.ImageLoader;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

public class CardBinding extends AbstractCardBinding {

    public long mDirtyFlags = -1L;
    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // The 3-entry array from mapBindings is cast by index: 0 root layout, 1 cover image, 2
        // caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1],
                (TextView) bindings[2]);

        layoutRoot.setTag(null);
        imageCover.setTag(null);
        textCaption.setTag(null);
        // With the binding stored under R.id.dataBinding, a caller holding only the root view can
        // look it up.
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

        java.lang.String stringCaption = null;
        java.lang.String cardImageUrl = null;
        CardModel card = mCard;


        if ((dirtyFlags & 0x3L) != 0) {
            if (card != null) {
                // read card.caption
                stringCaption = card.caption;
                // read card.imageUrl
                cardImageUrl = card.imageUrl;
            }
        }
        // A null card still reaches this block, so both the image loader and the text setter
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageWithPlaceholder(this.imageCover, cardImageUrl);
            BindingAdapters.setText(this.textCaption, stringCaption);
        }
    }

    /**
     * True while any bit is set, including the 0x2 left by the constructor until its first pass
     * runs.
     */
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
    public void setCard(CardModel card) {
        this.mCard = card;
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
