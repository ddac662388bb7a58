/*
 * Binds an OrderGroupParticipant into the row's profile binding. It also declares a listener that
 * maps the shared row callbacks onto the group form's own methods.
 */
package participant;

import android.view.View;

import app.databinding.AbstractProfileBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import ordergroup.participant.OrderGroupParticipant;
import ordergroup.participant.OrderGroupParticipantAdapter;

/**
 * Row of item_order_group_search: a user with an invite button, or a remove button once invited.
 */
public final class OrderGroupParticipantViewHolder extends BaseViewHolder {

    public OrderGroupParticipantViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem item) {
        AbstractProfileBinding binding = (AbstractProfileBinding) getBinding();
        if (binding != null) {
            // Any other ListItem type throws ClassCastException.
            binding.setProfile((OrderGroupParticipant) item);
        }
    }

    /** The order-group form's view of the row actions: the form only removes participants. */
    public interface Listener extends OrderGroupParticipantAdapter.ActionListener {
        void onGroupSelected(OrderGroupParticipant groupModel, int flgEdit);

        void onGroupClick(OrderGroupParticipant groupModel, int selected);

        /**
         * The position arrives in onGroupSelected as flgEdit. For example, a click on row 3 calls
         * onGroupSelected(item, 3).
         */
        @Override
        default void onItemClick(OrderGroupParticipant item, int position) {
            onGroupSelected(item, position);
        }

        /**
         * The position likewise arrives in onGroupClick as selected, so implementers write
         * onGroupSelected and onGroupClick rather than the base methods.
         */
        @Override
        default void onRemoveInvite(OrderGroupParticipant item, int position) {
            onGroupClick(item, position);
        }
    }
}
