package ordergroup.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

/**
 * Bound reference to onParticipants. A null list is ignored, so the previously stored groups stay
 * in effect when search results are filtered.
 */
public final class ParticipantsFunction extends FunctionReferenceImpl implements Function1<List, Unit> {
    @Override
    public Unit invoke(List obj) {
        List p1 = (List) obj;
        OrderGroupSearchSheet receiver = (OrderGroupSearchSheet) this.receiver;
        int i = OrderGroupSearchSheet.instanceId;
        if (p1 != null) {
            receiver.groups = p1;
        }
        return Unit.INSTANCE;
    }

    public ParticipantsFunction(OrderGroupSearchSheet receiver) {
        super(1, receiver, OrderGroupSearchSheet.class, "onParticipants", "onParticipants(Ljava/util/List;)V", 0);
    }
}
