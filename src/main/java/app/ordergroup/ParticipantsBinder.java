/*
 * Bound to the fragment's onParticipants, it stores a non-null participant list in the form's
 * groups field and submits it to memberAdapter; a null list is ignored and the previous list stays
 * in place.
 */
package app.ordergroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ordergroup.participant.OrderGroupParticipant;

import java.util.List;
import java.util.Objects;

public final class ParticipantsBinder extends FunctionReferenceImpl implements Function1 {
    public ParticipantsBinder(OrderGroupFormFragment orderGroupFormFragment) {
        super(1, orderGroupFormFragment, OrderGroupFormFragment.class, "onParticipants", "onParticipants(Ljava/util/List;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object list) {
        List<OrderGroupParticipant> participants = (List<OrderGroupParticipant>) list;
        OrderGroupFormFragment orderGroupFormFragment = (OrderGroupFormFragment) this.receiver;
        int i = OrderGroupFormFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(orderGroupFormFragment);
        if (participants != null) {
            // groups is what FormClickListener counts when checking the 2-to-9 participant range,
            // so it is updated together with the adapter.
            orderGroupFormFragment.groups = participants;
            orderGroupFormFragment.memberAdapter.submitList(participants);
        }
        return Unit.INSTANCE;
    }
}
