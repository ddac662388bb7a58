/*
 * Binds an ItemViewModel tile into a badge made of an icon, a count view and a title. setTile
 * stores the tile and sets dirty bit 1, while the constructor and invalidateAll set bit 2.
 * executeBindings clears the flags under the lock. While binding, it adds its own branch bits to
 * the local copy: 4 or 8 for whether the count is above 0, and 16 or 32 for whether it is above
 * 99. Later steps test those bits to pick the count text.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import androidx.core.content.ContextCompat;
import com.quatetra.app.R;
import recipe.item.ItemViewModel;

public class OrderBadgeBinding extends AbstractTileBinding {

    public long mDirtyFlags = -1L;

    public OrderBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OrderBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four mapped slots are passed in the order 0, 2, 1, 3 to match the superclass view
        // order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[3]);
        layoutRoot.setTag(null);
        textTitle.setTag(null);
        imageIcon.setTag(null);
        textSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemViewModel tile = mTile;

        // These defaults apply when the tile is null: count 0, icon resource 0 and a null title.
        int tileCount = 0;
        String tileTitle = null;
        boolean greaterThanZero = false;
        String imageCount = null;
        int tileIcon = 0;
        int tileVisible = 0;
        boolean greaterThanMax = false;

        if ((flags & 3L) != 0) {
            if (tile != null) {
                tileCount = tile.count;
                tileTitle = tile.title;
                tileIcon = tile.position;
            }
            greaterThanZero = tileCount > 0;
            greaterThanMax = tileCount > 99;

            // Record which branch of each condition was taken (bits 4/8 and 16/32)
            if ((flags & 3L) != 0) {
                flags |= greaterThanZero ? 8L : 4L;
            }

            if ((flags & 3L) != 0) {
                flags |= greaterThanMax ? 32L : 16L;
            }

            // A count of 0 or below hides the count view with GONE; for example, count 0 gives
            // GONE with the text "0".
            tileVisible = greaterThanZero ? View.VISIBLE : View.GONE;
        }

        // Bit 16 means the count is 99 or less, so only then is the number turned into text; for
        // example, count 5 gives "5".
        if ((flags & 16L) != 0) {
            imageCount = String.valueOf(tileCount);
        }

        if ((flags & 3L) != 0) {
            // Above 99 the text is capped; for example, count 150 sets bit 32, skips
            // String.valueOf, and shows "99+".
            imageCount = greaterThanMax ? "99+" : imageCount;
        }

        if ((flags & 3L) != 0) {
            // The local named textVisible is textTitle, so the count text and its visibility both
            // go to the title view.
            TextView textVisible = textTitle;
            BindingAdapters.setText(textVisible, imageCount);
            textTitle.setVisibility(tileVisible);

            ImageView imageTitle = imageIcon;
            Context imageContext = imageTitle.getContext();
            // tile.position is passed to ContextCompat.getDrawable as a drawable resource id.
            Drawable imageIcon = ContextCompat.getDrawable(imageContext, tileIcon);
            imageTitle.setImageDrawable(imageIcon);

            // The tile's title is shown in textSubtitle, not in textTitle.
            BindingAdapters.setText(textSubtitle, tileTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTile(ItemViewModel tile) {
        this.mTile = tile;
        synchronized (this) {
            // OR keeps any bit 2 still pending from invalidateAll.
            mDirtyFlags |= 1L;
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
