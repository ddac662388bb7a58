/*
 * Routes a row tap in MultiItemAdapter to the listener the adapter keeps in its tag. Each public
 * constructor takes one row item type and fixes a kind code from 0 to 15 through the private
 * constructor. onClick then switches on that code, casting the tag to the matching listener
 * interface and the item back to its own type. The handler holds no listener of its own, so the
 * listener in effect is whatever the adapter's tag holds at the moment of the tap.
 */
package listener;

import android.view.View;

import app.adapter.MultiItemAdapter;
import app.product.ProductClickListener;
import app.product.ProductItem;
import app.product.ProductViewHolder;
import searchresult.SearchResultItem;
import searchresult.SearchResultViewHolder;
import adapter.ReasonAdapter;
import app.header.HeaderData;
import app.ingredient.product.ProductAdapter;
import app.item.TitleItem;
import app.label.LabelItem;
import app.label.LabelViewHolder;
import app.region.item.RegionItem;
import app.region.item.RegionViewHolder;
import db.MenuContracts;
import items.ImageLabelData;
import items.ImageLabelViewHolder;
import payment.PaymentItem;
import payment.PaymentSmallViewHolder;
import payout.PayoutItem;
import profile.ProfileViewHolder;
import recipe.item.ItemViewHolder;
import recipe.item.ItemViewModel;

/**
 * A tap on a MultiItemAdapter row: the row's item goes to the listener kept in the adapter's tag, as
 * the listener type of that row. A null tag drops the tap.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Read only inside onClick, so a listener stored in the tag after the rows are bound still
     * receives their taps.
     */
    public final MultiItemAdapter adapter;
    /**
     * Kept as Object and cast back in onClick to the type implied by kind. The two always match,
     * because only the constructors set them, and each constructor pairs one item type with one
     * kind.
     */
    public final Object item;
    /**
     * The dispatch code: 0 is a banner, 1 a grid product card and 2 a small product card. Codes 3
     * to 15 follow the remaining constructors in order.
     */
    public final int kind;

    /** A banner (row 8). */
    public ClickHandler(MultiItemAdapter adapter, SearchResultItem banner) {
        this(adapter, banner, 0);
    }

    /** A product card of a grid (row 13). */
    public ClickHandler(MultiItemAdapter adapter, ProductItem product) {
        this(adapter, product, 1);
    }

    /** A small product card of a horizontal list (row 14). */
    public ClickHandler(MultiItemAdapter adapter, ProductItem product, Object unused) {
        // The third argument is never read; it only tells this overload apart from the grid one.
        // Kind 2 has no case of its own in onClick, so these taps reach the default branch and
        // ProductViewHolder.Listener.onItemClick.
        this(adapter, product, 2);
    }

    /** A village (row 0). */
    public ClickHandler(MultiItemAdapter adapter, ImageLabelData village) {
        this(adapter, village, 3);
    }

    /** An order-group type (row 2). */
    public ClickHandler(MultiItemAdapter adapter, recipe.item2.RecipeItem type) {
        this(adapter, type, 4);
    }

    /** A courier (row 3). */
    public ClickHandler(MultiItemAdapter adapter, RegionItem courier) {
        this(adapter, courier, 5);
    }

    /** A packet label (row 4). */
    public ClickHandler(MultiItemAdapter adapter, LabelItem packet) {
        this(adapter, packet, 6);
    }

    /** An account menu entry (row 5). */
    public ClickHandler(MultiItemAdapter adapter, HeaderData menu) {
        this(adapter, menu, 7);
    }

    /** An order status tile (row 6). */
    public ClickHandler(MultiItemAdapter adapter, ItemViewModel status) {
        this(adapter, status, 8);
    }

    /** An order notification (row 9). */
    public ClickHandler(MultiItemAdapter adapter, app.notification2.NotificationItem notification) {
        this(adapter, notification, 9);
    }

    /** An info notification (row 10). */
    public ClickHandler(MultiItemAdapter adapter, notifications.NotificationItem notification) {
        this(adapter, notification, 10);
    }

    /** A payment method (row 12). */
    public ClickHandler(MultiItemAdapter adapter, PaymentItem payment) {
        this(adapter, payment, 11);
    }

    /** A profile entry (row 15). */
    public ClickHandler(MultiItemAdapter adapter, PayoutItem payout) {
        this(adapter, payout, 12);
    }

    /** An ingredient found by the search (row 17). */
    public ClickHandler(MultiItemAdapter adapter, app.ingredient.item.ProductItem ingredient) {
        this(adapter, ingredient, 13);
    }

    /** A region (row 18). */
    public ClickHandler(MultiItemAdapter adapter, notificationitem.NotificationItem region) {
        this(adapter, region, 14);
    }

    /** A cancel reason (row 21). */
    public ClickHandler(MultiItemAdapter adapter, TitleItem reason) {
        this(adapter, reason, 15);
    }

    /**
     * Every public constructor ends here, and setting item and kind together in one place keeps
     * the casts in onClick lined up.
     */
    private ClickHandler(MultiItemAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The tag is a plain Object, so it must implement the interface that matches kind; any
        // other type throws ClassCastException at the cast below.
        Object listener = adapter.tag;
        if (listener == null) return;
        // Two kinds carry the same ProductItem type. Kind 1 casts to ProductClickListener and
        // calls onProductClick, while the default branch casts to ProductViewHolder.Listener and
        // calls onItemClick.
        switch (kind) {
            case 0:
                ((SearchResultViewHolder.ItemListener) listener).onItemSelected((SearchResultItem) item);
                break;
            case 1:
                ((ProductClickListener) listener).onProductClick((ProductItem) item);
                break;
            case 3:
                ((ImageLabelViewHolder.OnVillageSelectedListener) listener).onVillageSelected((ImageLabelData) item);
                break;
            case 4:
                ((recipe.item2.RecipeViewHolder.RecipeClickListener) listener).onRecipeClick((recipe.item2.RecipeItem) item);
                break;
            case 5:
                ((RegionViewHolder.Listener) listener).onRegionSelected((RegionItem) item);
                break;
            case 6:
                ((LabelViewHolder.LabelClickListener) listener).onLabelClick((LabelItem) item);
                break;
            case 7:
                ((MenuContracts.MenuClickListener) listener).onMenuItemClick((HeaderData) item);
                break;
            case 8:
                ((ItemViewHolder.OnItemClickListener) listener).onItemClick((ItemViewModel) item);
                break;
            // Kinds 9, 10 and 14 each take a NotificationItem from a different package, each with
            // its own listener interface. The kind, not the item's simple name, decides which cast
            // applies.
            case 9:
                ((app.notification2.NotificationViewHolder.NotificationClickListener) listener).onNotificationClick((app.notification2.NotificationItem) item);
                break;
            case 10:
                ((notifications.NotificationViewHolder.OnItemClickListener) listener).onItemClick((notifications.NotificationItem) item);
                break;
            case 11:
                ((PaymentSmallViewHolder.PaymentItemClickListener) listener).onItemClick((PaymentItem) item);
                break;
            case 12:
                ((ProfileViewHolder.OnItemClickListener) listener).onItemClick((PayoutItem) item);
                break;
            case 13:
                ((ProductAdapter.ProductClickListener) listener).onProductClick((app.ingredient.item.ProductItem) item);
                break;
            case 14:
                ((notificationitem.NotificationViewHolder.NotificationClickListener) listener).onNotificationClick((notificationitem.NotificationItem) item);
                break;
            case 15:
                ((ReasonAdapter.BottomSheetItemClicks) listener).onItemClick((TitleItem) item);
                break;
            // Reached by kind 2 and by any code without a case. The item is cast to ProductItem,
            // which holds for kind 2.
            default:
                ((ProductViewHolder.Listener) listener).onItemClick((ProductItem) item);
                break;
        }
    }
}
