/*
 * A RecyclerView adapter that shows one of 22 numbered row layouts, or a transaction layout for
 * any other number, chosen once by the int given to its constructor. onCreateViewHolder inflates
 * the layout for that number into its matching holder. onBindViewHolder takes the item at the
 * position, checks that item and holder are the expected pair, and calls a bind method. That
 * method fills the holder through bindItem and attaches click listeners built from this adapter
 * and the item. The payload form of onBindViewHolder lets cases 1 and 19 change a few views
 * without a full rebind, and a listener object is kept in the public tag field.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import searchresult.SearchResultItem;
import searchresult.SearchResultViewHolder;
import cancelreason.CancelReasonViewHolder;
import app.item.TitleItem;
import app.cart.CartItemClickListener;

import com.quatetra.app.R;

import app.region.item.RegionItem;
import app.region.item.RegionViewHolder;
import app.databinding.AbstractBadgeBinding;
import app.databinding.AbstractHeaderBinding;
import app.databinding.AbstractListItemBinding;
import app.databinding.AbstractOptionBinding;
import app.databinding.AbstractProfileBinding;
import app.databinding.AbstractTileBinding;
import app.databinding.CartItemBaseBinding;
import app.databinding.DotItemBaseBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.FormBaseBinding;
import app.databinding.ImageItemBaseBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ListRowBaseBinding;
import app.databinding.ListTitleBaseBinding;
import databinding.PaymentItemBinding;
import app.databinding.ProductItemBaseBinding2;
import app.databinding.ProductSummaryBinding;
import app.databinding.ProgressItemBaseBinding;
import app.databinding.ShopHeaderBinding;
import app.databinding.StatsItemBaseBinding;
import app.databinding.TitleItemBaseBinding;
import app.databinding.TransactionItemBaseBinding;
import app.databinding.VoucherItemBaseBinding;
import guide.PositionClickHandler;
import ingredient.IngredientClickListener;
import app.recipe.ingredient.IngredientItem;
import ingredientedit.IngredientEditViewHolder;
import ingredientsearch.IngredientSearchViewHolder;

import java.util.List;
import java.util.Objects;

import listener.ClickHandler;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.notification2.NotificationItem;
import app.notification2.NotificationViewHolder;
import ordergroup.search.ItemClickListener;
import ordergroup.participant.OrderGroupParticipant;
import participant.OrderGroupParticipantViewHolder;
import recipe.item.ItemViewHolder;
import recipe.item.ItemViewModel;
import app.label.LabelItem;
import app.label.LabelViewHolder;
import payment.PaymentItem;
import payment.PaymentSmallViewHolder;
import app.expandable.ExpandableData;
import app.guideitem.GuideViewHolder;
import app.product.ProductItem;
import app.product.ProductSmallViewHolder;
import app.product.ProductViewHolder;
import payout.PayoutItem;
import profile.ProfileViewHolder;
import app.recipe.item.RecipeItem;
import app.recipe.item.RecipeViewHolder;
import option.OptionBinder;
import option.OptionModel;
import label.LabelModel;
import searchfilter.SearchFilterViewHolder;
import app.header.HeaderData;
import settings.SettingsViewHolder;
import app.util.AppUtils;
import app.transaction.model.TransactionItem;
import transaction.TransactionViewHolder;
import transactions.TransactionClickListener;
import app.ui.BaseAdapter;
import app.ui.ListItem;
import items.ImageLabelData;
import items.ImageLabelViewHolder;

public final class MultiItemAdapter extends BaseAdapter {
    /**
     * Public storage shared with getListener and setListener, so writing the field directly and
     * calling setListener change the same value. It is typed Object, so nothing checks at compile
     * time what kind of listener is stored.
     */
    public Object tag;

    // Selects which item layout and binding this adapter uses
    private final int viewType;

    // Constructor
    public MultiItemAdapter(int viewType) {
        // The value is final and onCreateViewHolder ignores its own viewType argument, so every
        // row of one adapter instance gets the same layout, and mixing layouts needs separate
        // adapters. Values outside 0 to 21, negatives included, go to the default branch of both
        // switches and produce transaction rows.
        this.viewType = viewType;
    }

    // Bind ViewHolders
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // items comes from BaseAdapter, and position must be a valid index into it. The item is
        // fetched before the switch because every case needs it.
        ListItem item = items.get(position);
        // Each case binds only when both the item and the holder are the expected classes. On a
        // mismatch nothing is bound and no listener is set, so a recycled holder keeps the text
        // and listeners from its previous item. The case numbers here must stay paired with those
        // in onCreateViewHolder.
        switch (viewType) {
            case 0:
                // Case 0 is written inline but follows the same steps as the bindXxx methods
                // below: fill the holder, then attach a ClickHandler to the root view.
                if (item instanceof ImageLabelData && viewHolder instanceof ImageLabelViewHolder) {
                    ImageLabelData data = (ImageLabelData) item;
                    ImageLabelViewHolder holder = (ImageLabelViewHolder) viewHolder;
                    holder.bindItem(data);
                    ImageLabelBinding binding = (ImageLabelBinding) holder.getBinding();
                    // The binding and its root view are null-checked separately, so a holder
                    // without a binding, or a layout without layoutRoot, is shown with no click
                    // listener and no exception.
                    if (binding != null) {
                        ViewGroup rootLayout = binding.layoutRoot;
                        if (rootLayout != null) {
                            rootLayout.setOnClickListener(new ClickHandler(this, data));
                        }
                    }
                }
                break;
            // Case 1 passes the position as well as the item so the two button listeners can
            // report which row was pressed. That position is only as current as the last bind of
            // this row.
            case 1: if (item instanceof OrderGroupParticipant && viewHolder instanceof OrderGroupParticipantViewHolder) { bindOrderGroupSearch((OrderGroupParticipant) item, (OrderGroupParticipantViewHolder) viewHolder, position); } break;
            case 2: if (item instanceof recipe.item2.RecipeItem && viewHolder instanceof recipe.item2.RecipeViewHolder) { bindOrderGroupType((recipe.item2.RecipeItem) item, (recipe.item2.RecipeViewHolder) viewHolder); } break;
            case 3: if (item instanceof RegionItem && viewHolder instanceof RegionViewHolder) { bindCourier((RegionItem) item, (RegionViewHolder) viewHolder); } break;
            case 4: if (item instanceof LabelItem && viewHolder instanceof LabelViewHolder) { bindPacket((LabelItem) item, (LabelViewHolder) viewHolder); } break;
            case 5: if (item instanceof HeaderData && viewHolder instanceof SettingsViewHolder) { bindSettings((HeaderData) item, (SettingsViewHolder) viewHolder); } break;
            case 6: if (item instanceof ItemViewModel && viewHolder instanceof ItemViewHolder) { bindOrderStatus((ItemViewModel) item, (ItemViewHolder) viewHolder); } break;
            case 7: if (item instanceof RecipeItem && viewHolder instanceof RecipeViewHolder) { bindCart((RecipeItem) item, (RecipeViewHolder) viewHolder); } break;
            case 8: if (item instanceof SearchResultItem && viewHolder instanceof SearchResultViewHolder) { bindBanner((SearchResultItem) item, (SearchResultViewHolder) viewHolder); } break;
            case 9: if (item instanceof NotificationItem && viewHolder instanceof NotificationViewHolder) { bindNotification((NotificationItem) item, (NotificationViewHolder) viewHolder); } break;
            case 10: if (item instanceof notifications.NotificationItem && viewHolder instanceof notifications.NotificationViewHolder) { bindNotificationInfo((notifications.NotificationItem) item, (notifications.NotificationViewHolder) viewHolder); } break;
            // Case 11 needs the position because the guide at index 0 is opened automatically and
            // the click handler is tied to the row.
            case 11: if (item instanceof ExpandableData && viewHolder instanceof GuideViewHolder) { bindPaymentGuide((ExpandableData) item, (GuideViewHolder) viewHolder, position); } break;
            case 12: if (item instanceof PaymentItem && viewHolder instanceof PaymentSmallViewHolder) { bindPaymentSmall((PaymentItem) item, (PaymentSmallViewHolder) viewHolder); } break;
            case 13: if (item instanceof ProductItem && viewHolder instanceof ProductViewHolder) { bindProduct((ProductItem) item, (ProductViewHolder) viewHolder); } break;
            case 14: if (item instanceof ProductItem && viewHolder instanceof ProductSmallViewHolder) { bindProductSmall((ProductItem) item, (ProductSmallViewHolder) viewHolder); } break;
            case 15: if (item instanceof PayoutItem && viewHolder instanceof ProfileViewHolder) { bindProfile((PayoutItem) item, (ProfileViewHolder) viewHolder); } break;
            case 16: if (item instanceof IngredientItem && viewHolder instanceof IngredientEditViewHolder) { bindIngredientEdit((IngredientItem) item, (IngredientEditViewHolder) viewHolder, position); } break;
            case 17: if (item instanceof app.ingredient.item.ProductItem && viewHolder instanceof IngredientSearchViewHolder) { bindIngredientSearch((app.ingredient.item.ProductItem) item, (IngredientSearchViewHolder) viewHolder); } break;
            case 18: if (item instanceof notificationitem.NotificationItem && viewHolder instanceof notificationitem.NotificationViewHolder) { bindRegion((notificationitem.NotificationItem) item, (notificationitem.NotificationViewHolder) viewHolder); } break;
            // Cases 19 and 20 also pass the position to their click handlers. Case 19 rows are
            // also redrawn by the payload path below, which compares a payload index to this same
            // position.
            case 19: if (item instanceof OptionModel && viewHolder instanceof OptionBinder) { bindRole((OptionModel) item, (OptionBinder) viewHolder, position); } break;
            case 20: if (item instanceof LabelModel && viewHolder instanceof SearchFilterViewHolder) { bindSearchFilter((LabelModel) item, (SearchFilterViewHolder) viewHolder, position); } break;
            case 21: if (item instanceof TitleItem && viewHolder instanceof CancelReasonViewHolder) { bindCancelReason((TitleItem) item, (CancelReasonViewHolder) viewHolder); } break;
            // The default case covers every viewType other than 0 to 21 and expects
            // TransactionItem rows, matching the default layout in onCreateViewHolder.
            default: if (item instanceof TransactionItem && viewHolder instanceof TransactionViewHolder) { bindTransaction((TransactionItem) item, (TransactionViewHolder) viewHolder); } break;
        }
    }

    // Bind ViewHolders (with payloads)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        // Only the first payload in the list is read. Any viewType other than 1 and 19 ignores
        // payloads and always does a full bind.
        switch (viewType) {
            case 1:
                // For case 1 the payload toggles the two buttons without rebinding the row. With
                // payload "invited", btnInvite becomes GONE and btnCancel VISIBLE. Any other first
                // payload, null included since Objects.equals tolerates it, shows btnInvite and
                // hides btnCancel. Both ids must exist in item_order_group_search.
                if (!list.isEmpty()) {
                    ((AppCompatButton) viewHolder.itemView.findViewById(R.id.btnInvite)).setVisibility(Objects.equals(list.get(0), "invited") ? View.GONE : View.VISIBLE);
                    ((AppCompatButton) viewHolder.itemView.findViewById(R.id.btnCancel)).setVisibility(!Objects.equals(list.get(0), "invited") ? View.GONE : View.VISIBLE);
                    return;
                } else {
                    // An empty payload list means RecyclerView asked for a full bind, so the
                    // two-argument version fills the row and attaches listeners.
                    onBindViewHolder(viewHolder, position);
                    return;
                }
            case 19:
                if (!list.isEmpty()) {
                    ConstraintLayout container = viewHolder.itemView.findViewById(R.id.container);
                    Object selectedId = list.get(0);
                    // The first payload is treated as the selected row index. With payload Integer
                    // 2, the row at position 2 gets bg_role_selected and the check icon, and every
                    // other bound row gets the unselected background and the radio icon. A payload
                    // that is not an Integer marks every row unselected.
                    container.setBackgroundResource((selectedId instanceof Integer && position == ((Integer) selectedId).intValue()) ? R.drawable.bg_role_selected : R.drawable.bg_role_unselected);
                    ((ImageView) viewHolder.itemView.findViewById(R.id.iconCheck)).setImageResource((list.get(0) instanceof Integer && position == ((Integer) list.get(0)).intValue()) ? R.drawable.ic_baseline_check_circle_outline_24 : R.drawable.ic_baseline_radio_button_unchecked_24);
                    return;
                } else {
                    // With no payload, case 19 falls back to a full bind. The break that follows
                    // ends the method just as the return in the other branches does.
                    onBindViewHolder(viewHolder, position);
                }
                break;
            default:
                onBindViewHolder(viewHolder, position);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's field, not on the parameter, so any view type RecyclerView
        // passes in yields the same layout and holder class. The holder classes here must match
        // the instanceof checks in onBindViewHolder, or those rows are never bound.
        switch (this.viewType) {
            case 0: return new ImageLabelViewHolder(AppUtils.inflateView(parent, R.layout.item_find_village));
            case 1: return new OrderGroupParticipantViewHolder(AppUtils.inflateView(parent, R.layout.item_order_group_search));
            case 2: return new recipe.item2.RecipeViewHolder(AppUtils.inflateView(parent, R.layout.item_order_group_type));
            case 3: return new RegionViewHolder(AppUtils.inflateView(parent, R.layout.item_courier));
            case 4: return new LabelViewHolder(AppUtils.inflateView(parent, R.layout.item_packet));
            case 5: return new SettingsViewHolder(AppUtils.inflateView(parent, R.layout.item_settings));
            case 6: return new ItemViewHolder(AppUtils.inflateView(parent, R.layout.item_order_status));
            case 7: return new RecipeViewHolder(AppUtils.inflateView(parent, R.layout.item_cart));
            case 8: return new SearchResultViewHolder(AppUtils.inflateView(parent, R.layout.item_banner));
            case 9: return new NotificationViewHolder(AppUtils.inflateView(parent, R.layout.item_notification));
            case 10: return new notifications.NotificationViewHolder(AppUtils.inflateView(parent, R.layout.item_notification_info));
            case 11: return new GuideViewHolder(AppUtils.inflateView(parent, R.layout.item_payment_guide));
            case 12: return new PaymentSmallViewHolder(AppUtils.inflateView(parent, R.layout.item_payment_small));
            case 13: return new ProductViewHolder(AppUtils.inflateView(parent, R.layout.item_product));
            case 14: return new ProductSmallViewHolder(AppUtils.inflateView(parent, R.layout.item_product_small));
            case 15: return new ProfileViewHolder(AppUtils.inflateView(parent, R.layout.item_profile));
            case 16: return new IngredientEditViewHolder(AppUtils.inflateView(parent, R.layout.item_ingredient_edit));
            case 17: return new IngredientSearchViewHolder(AppUtils.inflateView(parent, R.layout.item_ingredient_search));
            case 18: return new notificationitem.NotificationViewHolder(AppUtils.inflateView(parent, R.layout.item_region));
            case 19: return new OptionBinder(AppUtils.inflateView(parent, R.layout.item_role));
            case 20: return new SearchFilterViewHolder(AppUtils.inflateView(parent, R.layout.item_search_filter));
            case 21: return new CancelReasonViewHolder(AppUtils.inflateView(parent, R.layout.item_cancel_reason));
            // Any viewType outside 0 to 21 inflates item_transaction_small, which bindTransaction
            // expects.
            default: return new TransactionViewHolder(AppUtils.inflateView(parent, R.layout.item_transaction_small));
        }
    }

    /**
     * Each single-listener binder follows this pattern: bindItem fills the views, then getBinding
     * is cast to that layout's binding class and a ClickHandler holding this adapter and the item
     * goes on the root view. The cast must match the binding the holder actually creates,
     * otherwise it throws ClassCastException.
     */
    public void bindBanner(SearchResultItem item, SearchResultViewHolder viewHolder) { viewHolder.bindItem(item); ImageItemBaseBinding binding = (ImageItemBaseBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.rootLayout; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, item)); } } }

    /**
     * A cancel reason row is bound from a TitleItem, and the whole root layout is the click
     * target.
     */
    public void bindCancelReason(TitleItem cancelReason, CancelReasonViewHolder viewHolder) { viewHolder.bindItem(cancelReason); TitleItemBaseBinding binding = (TitleItemBaseBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.rootLayout; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, cancelReason)); } } }

    /**
     * Three image buttons share one listener class and are told apart by the index passed to it: 0
     * for shareButton, 1 for favoriteButton and 2 for backButton. Each button is null-checked on
     * its own, so a layout missing one button still wires the others.
     */
    public void bindCart(RecipeItem recipeItem, RecipeViewHolder viewHolder) {
        viewHolder.bindItem(recipeItem);
        FormBaseBinding binding = (FormBaseBinding) viewHolder.getBinding();
        if (binding != null) {
            android.widget.ImageButton shareButton = binding.shareButton;
            if (shareButton != null) {
                shareButton.setOnClickListener(new CartItemClickListener(this, recipeItem, 0));
            }
        }
        // The binding is fetched and cast again before each button. This has the same effect as
        // reusing the first cast, since nothing in between changes the holder.
        FormBaseBinding binding2 = (FormBaseBinding) viewHolder.getBinding();
        if (binding2 != null) {
            android.widget.ImageButton favoriteButton = binding2.favoriteButton;
            if (favoriteButton != null) {
                favoriteButton.setOnClickListener(new CartItemClickListener(this, recipeItem, 1));
            }
        }
        FormBaseBinding binding3 = (FormBaseBinding) viewHolder.getBinding();
        if (binding3 != null) {
            android.widget.ImageButton backButton = binding3.backButton;
            if (backButton != null) {
                backButton.setOnClickListener(new CartItemClickListener(this, recipeItem, 2));
            }
        }
    }

    /**
     * A courier row is bound from a RegionItem through an AbstractHeaderBinding, and the click
     * target is layoutRoot.
     */
    public void bindCourier(RegionItem courier, RegionViewHolder viewHolder) { viewHolder.bindItem(courier); AbstractHeaderBinding binding = (AbstractHeaderBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup layoutRoot = binding.layoutRoot; if (layoutRoot != null) { layoutRoot.setOnClickListener(new ClickHandler(this, courier)); } } }

    /**
     * Attaches two IngredientClickListener instances that differ only in the last argument: 0 for
     * the row itself and 1 for deleteButton. Both also carry the position captured at bind time.
     */
    public void bindIngredientEdit(IngredientItem ingredientEditItem, IngredientEditViewHolder viewHolder, int position) {
        viewHolder.bindItem(ingredientEditItem);
        CartItemBaseBinding binding = (CartItemBaseBinding) viewHolder.getBinding();
        if (binding != null) {
            // Unlike the other binders, rootLayout and deleteButton are used without null checks,
            // so the binding for item_ingredient_edit must provide both views.
            binding.rootLayout.setOnClickListener(new IngredientClickListener(this, ingredientEditItem, position, 0));
            binding.deleteButton.setOnClickListener(new IngredientClickListener(this, ingredientEditItem, position, 1));
        }
    }

    /**
     * The item type is app.ingredient.item.ProductItem, which is a different class from the
     * imported app.product.ProductItem used by cases 13 and 14.
     */
    public void bindIngredientSearch(app.ingredient.item.ProductItem ingredient, IngredientSearchViewHolder viewHolder) { viewHolder.bindItem(ingredient); ProductItemBaseBinding2 binding = (ProductItemBaseBinding2) viewHolder.getBinding(); if (binding != null) { ViewGroup rootLayout = binding.rootLayout; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, ingredient)); } } }

    /**
     * The item is app.notification2.NotificationItem. The other two notification cases use classes
     * of the same simple name from other packages, so the fully qualified names decide which
     * binder runs.
     */
    public void bindNotification(NotificationItem notificationOrderGroup, NotificationViewHolder viewHolder) {
        viewHolder.bindItem(notificationOrderGroup);
        DotItemBaseBinding binding = (DotItemBaseBinding) viewHolder.getBinding();
        if (binding != null) {
            ViewGroup rootLayout = binding.rootLayout;
            if (rootLayout != null) {
                rootLayout.setOnClickListener(new ClickHandler(this, notificationOrderGroup));
            }
        }
    }

    /**
     * Binds the notifications package variant through a ListRowBaseBinding, with the root layout
     * as the only click target.
     */
    public void bindNotificationInfo(notifications.NotificationItem notification, notifications.NotificationViewHolder viewHolder) { viewHolder.bindItem(notification); ListRowBaseBinding binding = (ListRowBaseBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.rootLayout; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, notification)); } } }

    /**
     * Two buttons on the participant row get ItemClickListener with index 0 for buttonLogout and 1
     * for buttonEdit. Their visibility is changed later by the "invited" payload in the
     * three-argument onBindViewHolder.
     */
    public void bindOrderGroupSearch(OrderGroupParticipant item, OrderGroupParticipantViewHolder viewHolder, int position) {
        viewHolder.bindItem(item);
        AbstractProfileBinding binding = (AbstractProfileBinding) viewHolder.getBinding();
        if (binding != null) {
            Button buttonLogout = binding.buttonLogout;
            if (buttonLogout != null) {
                // The position stored here is the one at bind time. If rows move without being
                // rebound, the listener reports the old index.
                buttonLogout.setOnClickListener(new ItemClickListener(this, item, position, 0));
            }
        }
        AbstractProfileBinding binding2 = (AbstractProfileBinding) viewHolder.getBinding();
        if (binding2 != null) {
            Button buttonEdit = binding2.buttonEdit;
            if (buttonEdit != null) {
                buttonEdit.setOnClickListener(new ItemClickListener(this, item, position, 1));
            }
        }
    }

    /**
     * Binds recipe.item2.RecipeItem, which differs from the imported app.recipe.item.RecipeItem
     * used by bindCart, and makes layoutRoot clickable.
     */
    public void bindOrderGroupType(recipe.item2.RecipeItem orderGroupType, recipe.item2.RecipeViewHolder viewHolder) {
        viewHolder.bindItem(orderGroupType);
        AbstractListItemBinding binding = (AbstractListItemBinding) viewHolder.getBinding();
        if (binding != null) {
            android.view.ViewGroup layoutRoot = binding.layoutRoot;
            if (layoutRoot != null) {
                layoutRoot.setOnClickListener(new ClickHandler(this, orderGroupType));
            }
        }
    }

    /**
     * Order status rows use an AbstractTileBinding, and the click on layoutRoot carries the
     * ItemViewModel.
     */
    public void bindOrderStatus(ItemViewModel item, ItemViewHolder viewHolder) { viewHolder.bindItem(item); AbstractTileBinding binding = (AbstractTileBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup layoutRoot = binding.layoutRoot; if (layoutRoot != null) { layoutRoot.setOnClickListener(new ClickHandler(this, item)); } } }

    /**
     * The packet row's binding is a ProductSummaryBinding. Its layoutRoot field is held in a local
     * named rootLayout, and the click carries the LabelItem.
     */
    public void bindPacket(LabelItem packet, LabelViewHolder viewHolder) { viewHolder.bindItem(packet); ProductSummaryBinding binding = (ProductSummaryBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.layoutRoot; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, packet)); } } }

    /**
     * Sets up a collapsible guide row: the first guide opens automatically, the arrow icon turns
     * with the expansion, and tapping the row is handled by a PositionClickHandler that keeps the
     * holder.
     */
    public void bindPaymentGuide(ExpandableData paymentGuide, GuideViewHolder viewHolder, int position) {
        viewHolder.bindItem(paymentGuide);
        // Only position 0 is forced open, with animation because the second argument is true. For
        // other rows this method does not change the expansion state.
        if (position == 0) {
            ExpandableItemBinding binding = (ExpandableItemBinding) viewHolder.getBinding();
            if (binding != null) {
                ExpandableLayout expandableLayout = binding.expandableLayout;
                if (expandableLayout != null) {
                    expandableLayout.setExpanded(true, true);
                }
            }
        }
        ExpandableItemBinding binding = (ExpandableItemBinding) viewHolder.getBinding();
        if (binding != null) {
            ExpandableLayout expandableLayout = binding.expandableLayout;
            if (expandableLayout != null) {
                // Each bind installs a fresh OvershootInterpolator and a fresh update listener.
                // These replace the previous ones instead of stacking on a reused holder.
                expandableLayout.setInterpolator(new OvershootInterpolator());
                // The icon turns in step with the expansion fraction. For example, fraction 0
                // gives 0 degrees, 0.5 gives 90 and 1 gives 180. The binding is read from the
                // holder again on each update, not taken from the variable above.
                expandableLayout.setOnExpansionUpdateListener((fraction, state) -> ((ExpandableItemBinding) viewHolder.getBinding()).imageIcon.setRotation(180 * fraction));
            }
        }
        ExpandableItemBinding binding3 = (ExpandableItemBinding) viewHolder.getBinding();
        if (binding3 != null) {
            android.view.ViewGroup rootLayout = binding3.layoutRoot;
            if (rootLayout != null) {
                // This handler takes the holder as well as the adapter and position, unlike the
                // other PositionClickHandler calls, which take an item instead.
                rootLayout.setOnClickListener(new PositionClickHandler(viewHolder, this, position));
            }
        }
    }

    /**
     * A small payment row is bound through PaymentItemBinding from a separately imported
     * databinding package, with the root layout as the click target.
     */
    public void bindPaymentSmall(PaymentItem payment, PaymentSmallViewHolder viewHolder) { viewHolder.bindItem(payment); PaymentItemBinding binding = (PaymentItemBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.rootLayout; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, payment)); } } }

    /**
     * The full product row attaches its click to the container view, not to a root layout.
     */
    public void bindProduct(ProductItem product, ProductViewHolder viewHolder) { viewHolder.bindItem(product); ProgressItemBaseBinding binding = (ProgressItemBaseBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup container = binding.container; if (container != null) { container.setOnClickListener(new ClickHandler(this, product)); } } }

    /**
     * The small product row uses the three-argument ClickHandler constructor, with null as the
     * third argument.
     */
    public void bindProductSmall(ProductItem product, ProductSmallViewHolder viewHolder) { viewHolder.bindItem(product); StatsItemBaseBinding binding = (StatsItemBaseBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.rootLayout; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, product, null)); } } }

    /**
     * Only actionButton is clickable here, and a tap on the rest of the row does nothing from this
     * adapter.
     */
    public void bindProfile(PayoutItem payout, ProfileViewHolder viewHolder) { viewHolder.bindItem(payout); VoucherItemBaseBinding binding = (VoucherItemBaseBinding) viewHolder.getBinding(); if (binding != null) { android.widget.Button actionButton = binding.actionButton; if (actionButton != null) { actionButton.setOnClickListener(new ClickHandler(this, payout)); } } }

    /**
     * Case 18 inflates item_region but binds a notificationitem.NotificationItem through a
     * ListTitleBaseBinding, with the root layout as the click target.
     */
    public void bindRegion(notificationitem.NotificationItem region, notificationitem.NotificationViewHolder viewHolder) {
        viewHolder.bindItem(region);
        ListTitleBaseBinding binding = (ListTitleBaseBinding) viewHolder.getBinding();
        if (binding != null) {
            android.view.ViewGroup rootLayout = binding.rootLayout;
            if (rootLayout != null) {
                rootLayout.setOnClickListener(new ClickHandler(this, region));
            }
        }
    }

    /**
     * The role option's handler gets the position so a tap can identify which row to select. The
     * selection is then drawn through the Integer payload handled in the three-argument
     * onBindViewHolder.
     */
    public void bindRole(OptionModel optionModel, OptionBinder viewHolder, int position) { viewHolder.bindItem(optionModel); AbstractOptionBinding binding = (AbstractOptionBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup layoutRoot = binding.layoutRoot; if (layoutRoot != null) { layoutRoot.setOnClickListener(new PositionClickHandler(this, optionModel, position)); } } }

    /**
     * The search filter handler also gets the position, passed before the label. That order picks
     * a different PositionClickHandler constructor than bindRole uses.
     */
    public void bindSearchFilter(LabelModel label, SearchFilterViewHolder viewHolder, int position) { viewHolder.bindItem(label); AbstractBadgeBinding binding = (AbstractBadgeBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup layoutRoot = binding.layoutRoot; if (layoutRoot != null) { layoutRoot.setOnClickListener(new PositionClickHandler(this, position, label)); } } }

    /**
     * Settings rows are bound from HeaderData through a ShopHeaderBinding, and layoutRoot carries
     * the click.
     */
    public void bindSettings(HeaderData headerData, SettingsViewHolder viewHolder) { viewHolder.bindItem(headerData); ShopHeaderBinding binding = (ShopHeaderBinding) viewHolder.getBinding(); if (binding != null) { android.view.ViewGroup rootLayout = binding.layoutRoot; if (rootLayout != null) { rootLayout.setOnClickListener(new ClickHandler(this, headerData)); } } }

    /**
     * Five views of a transaction row share TransactionClickListener and are told apart by index:
     * 0 for containerView, 1 for menuButton, 2 for detailsButton, 3 for cancelButton and 4 for
     * actionButton. Each view is null-checked separately, so a layout without one of them still
     * wires the rest.
     */
    public void bindTransaction(TransactionItem transactionOrder, TransactionViewHolder viewHolder) {
        viewHolder.bindItem(transactionOrder);
        TransactionItemBaseBinding binding = (TransactionItemBaseBinding) viewHolder.getBinding();
        if (binding != null) {
            FrameLayout containerView = binding.containerView;
            if (containerView != null) {
                containerView.setOnClickListener(new TransactionClickListener(this, transactionOrder, 0));
            }
        }
        TransactionItemBaseBinding binding2 = (TransactionItemBaseBinding) viewHolder.getBinding();
        if (binding2 != null) {
            ImageButton menuButton = binding2.menuButton;
            if (menuButton != null) {
                menuButton.setOnClickListener(new TransactionClickListener(this, transactionOrder, 1));
            }
        }
        TransactionItemBaseBinding binding3 = (TransactionItemBaseBinding) viewHolder.getBinding();
        if (binding3 != null) {
            Button detailsButton = binding3.detailsButton;
            if (detailsButton != null) {
                detailsButton.setOnClickListener(new TransactionClickListener(this, transactionOrder, 2));
            }
        }
        TransactionItemBaseBinding binding4 = (TransactionItemBaseBinding) viewHolder.getBinding();
        if (binding4 != null) {
            Button cancelButton = binding4.cancelButton;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new TransactionClickListener(this, transactionOrder, 3));
            }
        }
        TransactionItemBaseBinding binding5 = (TransactionItemBaseBinding) viewHolder.getBinding();
        if (binding5 != null) {
            Button actionButton = binding5.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(new TransactionClickListener(this, transactionOrder, 4));
            }
        }
    }

    /** The row click listener: Kotlin callers set it as listener; stored in tag. */
    public Object getListener() {
        // Returns the tag field as is, which is null until setListener or a direct write to tag
        // stores something.
        return tag;
    }

    /**
     * Replaces whatever was stored before, and no listener already attached to a row is rebuilt by
     * this call.
     */
    public void setListener(Object listener) {
        this.tag = listener;
    }
}
