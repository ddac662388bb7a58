package com.quatetra.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AskItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.BadgeBinding;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CartItemBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CoverProgressBinding;
import app.databinding.DetailItemBinding;
import app.databinding.DiscountItemBinding;
import app.databinding.DotItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageLabelItemBinding;
import app.databinding.InboxReadItemBinding;
import app.databinding.ItemBadgeBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListSectionItemBinding;
import app.databinding.MinOrderCardBinding;
import app.databinding.OptionBinding;
import app.databinding.OrderBadgeBinding;
import app.databinding.PayoutActionBinding;
import databinding.PaymentSmallItemBinding;
import app.databinding.PriceDetailItemBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductSummaryItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ReviewListItemBinding;
import app.databinding.SellerItemBinding;
import app.databinding.ShopHeaderItemBinding;
import app.databinding.StatsCardBinding;
import app.databinding.StatusLabelBinding;
import app.databinding.SummaryBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.WithdrawStatusBinding;
import app.databinding.ExpandableInfoItemBinding;

/**
 * Maps 43 data-binding layouts to their binding classes. Adding or removing a layout means keeping
 * layoutIds, the switch in getDataBinder and LayoutTags in step, with the same index and tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   // Layout resource id to the internal binding index used in getDataBinder.
   public static final SparseIntArray layoutIds;

   static {
      // An initial capacity of 43 holds all 43 entries, so it never grows during the static block.
      SparseIntArray layout = new SparseIntArray(43);
      layoutIds = layout;
      // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
      // treats 0 as "not this module's layout".
      layout.put(R.layout.bottom_voucher_history_detail, 1);
      layout.put(R.layout.item_address, 2);
      layout.put(R.layout.item_address_list, 3);
      layout.put(R.layout.item_bank, 4);
      layout.put(R.layout.item_banner, 5);
      layout.put(R.layout.item_cancel_reason, 6);
      layout.put(R.layout.item_cart, 7);
      layout.put(R.layout.item_category, 8);
      layout.put(R.layout.item_category_large, 9);
      layout.put(R.layout.item_courier, 10);
      layout.put(R.layout.item_feed_group, 11);
      layout.put(R.layout.item_find_village, 12);
      layout.put(R.layout.item_gallery, 13);
      layout.put(R.layout.item_inbox_left, 14);
      layout.put(R.layout.item_inbox_right, 15);
      layout.put(R.layout.item_ingredient, 16);
      layout.put(R.layout.item_ingredient_edit, 17);
      layout.put(R.layout.item_ingredient_search, 18);
      layout.put(R.layout.item_notification, 19);
      layout.put(R.layout.item_notification_info, 20);
      layout.put(R.layout.item_order_group_search, 21);
      layout.put(R.layout.item_order_group_type, 22);
      layout.put(R.layout.item_order_status, 23);
      layout.put(R.layout.item_packet, 24);
      layout.put(R.layout.item_payment, 25);
      layout.put(R.layout.item_payment_guide, 26);
      layout.put(R.layout.item_payment_small, 27);
      layout.put(R.layout.item_product, 28);
      layout.put(R.layout.item_product_small, 29);
      layout.put(R.layout.item_profile, 30);
      layout.put(R.layout.item_recipe, 31);
      layout.put(R.layout.item_recipe_small, 32);
      layout.put(R.layout.item_region, 33);
      layout.put(R.layout.item_role, 34);
      layout.put(R.layout.item_search_filter, 35);
      layout.put(R.layout.item_search_suggestion, 36);
      layout.put(R.layout.item_settings, 37);
      layout.put(R.layout.item_shipping_price, 38);
      layout.put(R.layout.item_transaction_detail, 39);
      layout.put(R.layout.item_transaction_small, 40);
      layout.put(R.layout.item_voucher, 41);
      layout.put(R.layout.item_voucher_history, 42);
      // The last index, 43, must match the final case in getDataBinder and the number of
      // LayoutTags entries.
      layout.put(R.layout.item_withdraw_history, 43);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      List<DataBinderMapper> result = new ArrayList<>(1);
      result.add((new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()));
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int childId) {
      // An unknown layout id yields 0, which skips the whole switch.
      int id = layoutIds.get(childId);
      if (id > 0) {
         // Each inflated root of a bound layout is matched by its tag, "layout/<layout name>_0".
         // Only that exact string is accepted.
         final Object tag = view.getTag();
         // A known layout whose root has no tag fails fast with RuntimeException instead of
         // returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case builds exactly one binding class. Which class goes with which layout is
            // fixed here, not derived from the layout name.
            switch (id) {
               case 1:
                  // On a mismatch the code throws IllegalArgumentException rather than returning
                  // null. A known layout with the wrong tag is a hard error, unlike an unknown
                  // layout.
                  if ("layout/bottom_voucher_history_detail_0".equals(tag)) {
                     return new AskItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_voucher_history_detail is invalid. Received: " + tag);
               case 2:
                  if ("layout/item_address_0".equals(tag)) {
                     return new SummaryBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
               case 3:
                  if ("layout/item_address_list_0".equals(tag)) {
                     return new DetailItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
               case 4:
                  if ("layout/item_bank_0".equals(tag)) {
                     return new ProductInfoBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
               case 5:
                  if ("layout/item_banner_0".equals(tag)) {
                     return new ImageItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
               case 6:
                  if ("layout/item_cancel_reason_0".equals(tag)) {
                     return new TitleItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
               case 7:
                  if ("layout/item_cart_0".equals(tag)) {
                     return new CartItemBinding2(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
               case 8:
                  if ("layout/item_category_0".equals(tag)) {
                     return new CardBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
               case 9:
                  if ("layout/item_category_large_0".equals(tag)) {
                     return new AvatarBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_category_large is invalid. Received: " + tag);
               case 10:
                  if ("layout/item_courier_0".equals(tag)) {
                     return new ItemDetailBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_courier is invalid. Received: " + tag);
               case 11:
                  if ("layout/item_feed_group_0".equals(tag)) {
                     return new ReviewListItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_feed_group is invalid. Received: " + tag);
               case 12:
                  if ("layout/item_find_village_0".equals(tag)) {
                     return new ImageLabelItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_find_village is invalid. Received: " + tag);
               case 13:
                  if ("layout/item_gallery_0".equals(tag)) {
                     return new CoverProgressBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
               case 14:
                  if ("layout/item_inbox_left_0".equals(tag)) {
                     return null;
                  }

                  throw new IllegalArgumentException("The tag for item_inbox_left is invalid. Received: " + tag);
               case 15:
                  if ("layout/item_inbox_right_0".equals(tag)) {
                     return new InboxReadItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_inbox_right is invalid. Received: " + tag);
               case 16:
                  if ("layout/item_ingredient_0".equals(tag)) {
                     return null;
                  }

                  throw new IllegalArgumentException("The tag for item_ingredient is invalid. Received: " + tag);
               case 17:
                  if ("layout/item_ingredient_edit_0".equals(tag)) {
                     return new CartItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_ingredient_edit is invalid. Received: " + tag);
               case 18:
                  if ("layout/item_ingredient_search_0".equals(tag)) {
                     return new ProductItemBinding2(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_ingredient_search is invalid. Received: " + tag);
               case 19:
                  if ("layout/item_notification_0".equals(tag)) {
                     return new DotItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
               case 20:
                  if ("layout/item_notification_info_0".equals(tag)) {
                     return new ItemSummaryBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_notification_info is invalid. Received: " + tag);
               case 21:
                  if ("layout/item_order_group_search_0".equals(tag)) {
                     return new ProfileBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_group_search is invalid. Received: " + tag);
               case 22:
                  if ("layout/item_order_group_type_0".equals(tag)) {
                     return new ListItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_group_type is invalid. Received: " + tag);
               case 23:
                  if ("layout/item_order_status_0".equals(tag)) {
                     return new OrderBadgeBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
               case 24:
                  if ("layout/item_packet_0".equals(tag)) {
                     return new ProductSummaryItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_packet is invalid. Received: " + tag);
               case 25:
                  if ("layout/item_payment_0".equals(tag)) {
                     return new ListSectionItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
               case 26:
                  if ("layout/item_payment_guide_0".equals(tag)) {
                     return new ExpandableInfoItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_payment_guide is invalid. Received: " + tag);
               case 27:
                  if ("layout/item_payment_small_0".equals(tag)) {
                     return new PaymentSmallItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_payment_small is invalid. Received: " + tag);
               case 28:
                  if ("layout/item_product_0".equals(tag)) {
                     return new ProgressItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
               case 29:
                  if ("layout/item_product_small_0".equals(tag)) {
                     return new StatsCardBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_product_small is invalid. Received: " + tag);
               case 30:
                  if ("layout/item_profile_0".equals(tag)) {
                     return new PayoutActionBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
               case 31:
                  if ("layout/item_recipe_0".equals(tag)) {
                     return new SellerItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
               case 32:
                  if ("layout/item_recipe_small_0".equals(tag)) {
                     return new CardItemBinding2(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_recipe_small is invalid. Received: " + tag);
               case 33:
                  if ("layout/item_region_0".equals(tag)) {
                     return new ItemBadgeBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
               case 34:
                  if ("layout/item_role_0".equals(tag)) {
                     return new OptionBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
               case 35:
                  if ("layout/item_search_filter_0".equals(tag)) {
                     return new BadgeBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_search_filter is invalid. Received: " + tag);
               case 36:
                  if ("layout/item_search_suggestion_0".equals(tag)) {
                     return new StatusLabelBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
               case 37:
                  if ("layout/item_settings_0".equals(tag)) {
                     return new ShopHeaderItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
               case 38:
                  if ("layout/item_shipping_price_0".equals(tag)) {
                     return new PriceDetailItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_shipping_price is invalid. Received: " + tag);
               case 39:
                  if ("layout/item_transaction_detail_0".equals(tag)) {
                     return new DiscountItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_transaction_detail is invalid. Received: " + tag);
               case 40:
                  if ("layout/item_transaction_small_0".equals(tag)) {
                     return new TransactionItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_transaction_small is invalid. Received: " + tag);
               case 41:
                  if ("layout/item_voucher_0".equals(tag)) {
                     return new MinOrderCardBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
               case 42:
                  if ("layout/item_voucher_history_0".equals(tag)) {
                     return null;
                  }

                  throw new IllegalArgumentException("The tag for item_voucher_history is invalid. Received: " + tag);
               case 43:
                  if ("layout/item_withdraw_history_0".equals(tag)) {
                     return new WithdrawStatusBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for item_withdraw_history is invalid. Received: " + tag);
               // Unreachable for ids put in layoutIds, which cover exactly 1 to 43. It guards
               // against an id added there without a case.
               default:
                  return null;
            }
         }
      } else {
         // Non-positive ids, meaning layouts this mapper does not know, return null.
         return null;
      }
   }

   /** No layout here is bound from several roots (merge layouts). */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
   }

   /** The bindings are set through their typed setters; there are no BR ids to name. */
   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutTags.layoutTags.get(tag);
         // Unboxes only when the tag was found, so a missing key can't cause a
         // NullPointerException.
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   // View tag to layout resource id.
   public static class LayoutTags {
      /**
       * Capacity 43 rounds up to 64 buckets, with a resize threshold of 48 at the default 0.75
       * load factor. All 43 entries fit without a rehash.
       */
      public static final HashMap<String, Integer> layoutTags = new HashMap<>(43);

      static {
         // Every tag ends in "_0", matching the single form checked per layout in getDataBinder.
         layoutTags.put("layout/bottom_voucher_history_detail_0", R.layout.bottom_voucher_history_detail);
         layoutTags.put("layout/item_address_0", R.layout.item_address);
         layoutTags.put("layout/item_address_list_0", R.layout.item_address_list);
         layoutTags.put("layout/item_bank_0", R.layout.item_bank);
         layoutTags.put("layout/item_banner_0", R.layout.item_banner);
         layoutTags.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
         layoutTags.put("layout/item_cart_0", R.layout.item_cart);
         layoutTags.put("layout/item_category_0", R.layout.item_category);
         layoutTags.put("layout/item_category_large_0", R.layout.item_category_large);
         layoutTags.put("layout/item_courier_0", R.layout.item_courier);
         layoutTags.put("layout/item_feed_group_0", R.layout.item_feed_group);
         layoutTags.put("layout/item_find_village_0", R.layout.item_find_village);
         layoutTags.put("layout/item_gallery_0", R.layout.item_gallery);
         layoutTags.put("layout/item_inbox_left_0", R.layout.item_inbox_left);
         layoutTags.put("layout/item_inbox_right_0", R.layout.item_inbox_right);
         layoutTags.put("layout/item_ingredient_0", R.layout.item_ingredient);
         layoutTags.put("layout/item_ingredient_edit_0", R.layout.item_ingredient_edit);
         layoutTags.put("layout/item_ingredient_search_0", R.layout.item_ingredient_search);
         layoutTags.put("layout/item_notification_0", R.layout.item_notification);
         layoutTags.put("layout/item_notification_info_0", R.layout.item_notification_info);
         layoutTags.put("layout/item_order_group_search_0", R.layout.item_order_group_search);
         layoutTags.put("layout/item_order_group_type_0", R.layout.item_order_group_type);
         layoutTags.put("layout/item_order_status_0", R.layout.item_order_status);
         layoutTags.put("layout/item_packet_0", R.layout.item_packet);
         layoutTags.put("layout/item_payment_0", R.layout.item_payment);
         layoutTags.put("layout/item_payment_guide_0", R.layout.item_payment_guide);
         layoutTags.put("layout/item_payment_small_0", R.layout.item_payment_small);
         layoutTags.put("layout/item_product_0", R.layout.item_product);
         layoutTags.put("layout/item_product_small_0", R.layout.item_product_small);
         layoutTags.put("layout/item_profile_0", R.layout.item_profile);
         layoutTags.put("layout/item_recipe_0", R.layout.item_recipe);
         layoutTags.put("layout/item_recipe_small_0", R.layout.item_recipe_small);
         layoutTags.put("layout/item_region_0", R.layout.item_region);
         layoutTags.put("layout/item_role_0", R.layout.item_role);
         layoutTags.put("layout/item_search_filter_0", R.layout.item_search_filter);
         layoutTags.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
         layoutTags.put("layout/item_settings_0", R.layout.item_settings);
         layoutTags.put("layout/item_shipping_price_0", R.layout.item_shipping_price);
         layoutTags.put("layout/item_transaction_detail_0", R.layout.item_transaction_detail);
         layoutTags.put("layout/item_transaction_small_0", R.layout.item_transaction_small);
         layoutTags.put("layout/item_voucher_0", R.layout.item_voucher);
         layoutTags.put("layout/item_voucher_history_0", R.layout.item_voucher_history);
         layoutTags.put("layout/item_withdraw_history_0", R.layout.item_withdraw_history);
      }
   }
}
