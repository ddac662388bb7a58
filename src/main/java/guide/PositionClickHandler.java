/*
 * Routes taps from three kinds of adapter rows through one click listener. Each constructor fixes
 * kind and packs its two objects into target and payload. onClick switches on kind, casts them
 * back, and finds the row's listener by casting the adapter's tag. A guide row first toggles its
 * expandable layout and then reports the position. Option and label rows only report the tapped
 * item and its position, so without a tag they have no effect.
 */
package guide;

import android.view.View;

import app.adapter.MultiItemAdapter;
import app.databinding.ExpandableItemBinding;
import app.guideitem.GuideViewHolder;
import label.LabelModel;
import app.label.LabelViewHolder;
import app.ui.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

import option.OptionBinder;
import option.OptionModel;

import sorting.LabelItemDelegate;

/**
 * One listener for three row kinds. kind 0 holds a GuideViewHolder and its adapter, kind 1 an
 * adapter and an OptionModel, kind 2 an adapter and a LabelModel.
 */
public final class PositionClickHandler implements View.OnClickListener {
   /**
    * Holds the adapter for kind 0 and the tapped model for kinds 1 and 2.
    */
   public final Object payload;
   /**
    * Fixed at construction, so listeners get the position the row had when this handler was made.
    */
   public final int position;
   /**
    * Holds the guide holder for kind 0 and the adapter for kinds 1 and 2, so its role is swapped
    * with payload between the kinds.
    */
   public final Object target;
   /**
    * Only the constructors set it, to 0, 1 or 2, and it is final.
    */
   public final int kind;

   @Override
   public final void onClick(View view) {
      // target and payload must match kind, which only the matching constructor guarantees. A
      // mismatch throws ClassCastException in the casts below.
      switch (this.kind) {
         case 0: {
            BaseViewHolder holder = (GuideViewHolder) this.target;
            MultiItemAdapter adapter = (MultiItemAdapter) this.payload;
            int position = this.position;
            // Casting null succeeds, so a null holder or adapter gets past the casts and is
            // stopped here, where checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            ExpandableItemBinding binding = (ExpandableItemBinding) holder.getBinding();
            boolean expanded;
            ExpandableLayout layout;
            // A missing binding or layout counts as collapsed, so the tap tries to expand.
            if (binding != null && (layout = binding.expandableLayout) != null && layout.isExpanded()) {
               expanded = true;
            } else {
               expanded = false;
            }

            // Toggles the state, with animation in both directions.
            ExpandableItemBinding currentBinding = (ExpandableItemBinding) holder.getBinding();
            // For example, a collapsed row gives expanded false, so setExpanded(true, true) opens
            // it. An open row is closed with setExpanded(false, true).
            if (expanded) {
               if (currentBinding != null) {
                  ExpandableLayout currentLayout = currentBinding.expandableLayout;
                  if (currentLayout != null) {
                     currentLayout.setExpanded(false, true);
                  }
               }
            } else if (currentBinding != null) {
               ExpandableLayout currentLayout = currentBinding.expandableLayout;
               if (currentLayout != null) {
                  currentLayout.setExpanded(true, true);
               }
            }

            // adapter.tag must implement the listener for this row kind. A null tag means the tap
            // only toggles.
            GuideViewHolder.OnGuideClickListener listener = (GuideViewHolder.OnGuideClickListener) adapter.tag;
            if (listener != null) {
               listener.onGuideExpanded(position);
            }
            return;
         }
         case 1: {
            MultiItemAdapter adapter = (MultiItemAdapter) this.target;
            OptionModel item = (OptionModel) this.payload;
            int position = this.position;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // The tag must implement OptionBinder.Listener or the cast throws ClassCastException.
            // The item and position passed on are the ones given to the constructor.
            OptionBinder.Listener listener = (OptionBinder.Listener) adapter.tag;
            if (listener != null) {
               listener.onSelectionChanged(item, position);
            }
            return;
         }
         // Covers kind 2 and any other value.
         default: {
            MultiItemAdapter adapter = (MultiItemAdapter) this.target;
            int position = this.position;
            LabelModel item = (LabelModel) this.payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            // Here the tag must implement LabelItemDelegate.FilterItemListener, so one adapter's
            // tag only serves the row kind whose listener it implements.
            LabelItemDelegate.FilterItemListener listener = (LabelItemDelegate.FilterItemListener) adapter.tag;
            if (listener != null) {
               // The position comes first here, unlike onSelectionChanged.
               listener.onItemClick(position, item);
            }
            return;
         }
      }
   }

   public PositionClickHandler(GuideViewHolder holder, MultiItemAdapter adapter, int position) {
      this.kind = 0;
      this.target = holder;
      this.payload = adapter;
      this.position = position;
   }

   public PositionClickHandler(MultiItemAdapter adapter, OptionModel item, int position) {
      this.kind = 1;
      this.target = adapter;
      this.payload = item;
      this.position = position;
   }

   /**
    * The parameter order (adapter, position, item) keeps this overload distinct from the option
    * constructor.
    */
   public PositionClickHandler(MultiItemAdapter adapter, int position, LabelModel item) {
      this.kind = 2;
      this.target = adapter;
      this.position = position;
      this.payload = item;
   }
}
