/*
 * Groups the participant row callbacks under a class that cannot be instantiated. The private
 * constructor leaves it a namespace for the two interfaces.
 */
package ordergroup.participant;

/**
 * The actions of an order-group participant row (item_order_group_search): the first button
 * invites the user, the second removes the invitation.
 */
public final class OrderGroupParticipantAdapter {

    private OrderGroupParticipantAdapter() {
    }

    /** What the row's click listener calls on the list's owner. */
    public interface ActionListener {
        void onItemClick(OrderGroupParticipant item, int position);

        void onRemoveInvite(OrderGroupParticipant item, int position);
    }

    /** The search sheet's view of the same actions: a click on the first button invites. */
    public interface ParticipantActionListener extends ActionListener {
        void onInviteClick(OrderGroupParticipant item, int position);

        /**
         * Implementers supply onInviteClick and onRemoveInvite, and a row's item click is routed
         * to onInviteClick with the same item and position.
         */
        @Override
        default void onItemClick(OrderGroupParticipant item, int position) {
            onInviteClick(item, position);
        }
    }
}
