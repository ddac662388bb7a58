/*
 * Click handler for an order group participant row that forwards the click to the ActionListener
 * held in the adapter's tag. The mode chosen at construction picks the callback: 0 reports an item
 * click, and every other value reports removal of the invite. Item and position are captured when
 * the listener is created.
 */
package ordergroup.search;

import android.view.View;

import app.adapter.MultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import ordergroup.participant.OrderGroupParticipant;
import ordergroup.participant.OrderGroupParticipantAdapter;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 selects onItemClick; any other value selects onRemoveInvite.
     */
    public final int mode;
    public final MultiItemAdapter holder;

    public final OrderGroupParticipant item;

    /**
     * Position at construction time; it is not recomputed if the list shifts before the click.
     */
    public final int position;

    public ItemClickListener(MultiItemAdapter multiItemAdapter, OrderGroupParticipant orderGroupParticipant, int position, int mode) {
        this.mode = mode;
        this.holder = multiItemAdapter;
        this.item = orderGroupParticipant;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                MultiItemAdapter multiItemAdapter = this.holder;
                OrderGroupParticipant item = this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(multiItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                OrderGroupParticipantAdapter.ActionListener actionListener = (OrderGroupParticipantAdapter.ActionListener) multiItemAdapter.tag;
                // With no listener in the tag, the click is dropped.
                if (actionListener != null) {
                    actionListener.onItemClick(item, position);
                }
                return;
            }
            default: {
                MultiItemAdapter multiItemAdapter = this.holder;
                OrderGroupParticipant item = this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(multiItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                OrderGroupParticipantAdapter.ActionListener actionListener = (OrderGroupParticipantAdapter.ActionListener) multiItemAdapter.tag;
                if (actionListener != null) {
                    actionListener.onRemoveInvite(item, position);
                }
                return;
            }
        }
    }
}
