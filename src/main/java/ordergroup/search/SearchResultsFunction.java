/*
 * Function reference to the order group sheet's onData, which shows search results minus the
 * participants already in the sheet's groups. Results are grouped by participant id in first-seen
 * order, ids present in groups are dropped, and the remaining groups are flattened into the
 * adapter's items. An empty result list leaves the adapter untouched, and with no groups the
 * results are shown as given.
 */
package ordergroup.search;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ordergroup.participant.OrderGroupParticipant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchResultsFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        List p1 = (List) obj;
        Intrinsics.checkNotNullParameter(p1, "p0");
        OrderGroupSearchSheet receiver = (OrderGroupSearchSheet) this.receiver;
        int i = OrderGroupSearchSheet.instanceId;
        // Empty results skip setItems; because SearchTextWatcher clears the adapter before each
        // search, the list then stays empty.
        if (!p1.isEmpty()) {
            if (receiver.groups != null) {
                Iterable participants = p1;
                List<OrderGroupParticipant> groups = receiver.groups;
                Iterable groupMembers;
                if (groups == null) {
                    groupMembers = null;
                } else {
                    groupMembers = groups;
                }
                // Falls back to an empty list, under which no id is filtered out.
                if (groupMembers == null) {
                    groupMembers = CollectionsKt.emptyList();
                }
                // Example: result ids [1, 2, 1, 3] become {1: [a, c], 2: [b], 3: [d]}, so repeated
                // ids sit together at their first position.
                Map<Integer, Object> participantsByGroup = new LinkedHashMap<>();
                for (Object element : participants) {
                    Integer key = ((OrderGroupParticipant) element).id;
                    Object value = participantsByGroup.get(key);
                    if (value == null) {
                        value = new ArrayList<>();
                        participantsByGroup.put(key, value);
                    }
                    ((List) value).add(element);
                }
                // keep only the participants whose group is not among the known groups
                Map<Integer, Object> participantsWithoutGroup = new LinkedHashMap<>();
                Iterator<Map.Entry<Integer, Object>> entries = participantsByGroup.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<Integer, Object> participant = entries.next();
                    // The ids in groups are regrouped again for each result entry; only the key
                    // set of this map is used.
                    Map<Integer, Object> membersByGroup = new LinkedHashMap<>();
                    for (Object member : groupMembers) {
                        Integer memberKey = ((OrderGroupParticipant) member).id;
                        Object memberValue = membersByGroup.get(memberKey);
                        if (memberValue == null) {
                            memberValue = new ArrayList<>();
                            membersByGroup.put(memberKey, memberValue);
                        }
                        ((List) memberValue).add(member);
                    }
                    // Continuing the example with groups holding id 2, only entries 1 and 3
                    // survive.
                    if (!membersByGroup.containsKey(participant.getKey())) {
                        participantsWithoutGroup.put(participant.getKey(), participant.getValue());
                    }
                }
                List<OrderGroupParticipant> result = new ArrayList<>();
                // Flattening gives [a, c, d]: c now follows a instead of keeping its original
                // place after b.
                Iterable<Object> groupedParticipants = participantsWithoutGroup.values();
                ArrayList addedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupedParticipants, 10));
                for (Object element : groupedParticipants) {
                    List it = (List) element;
                    ArrayList addedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                    for (Object item : it) {
                        addedItems.add(Boolean.valueOf(result.add((OrderGroupParticipant) item)));
                    }
                    addedGroups.add(addedItems);
                }
                receiver.adapter.setItems(result);
            } else {
                // Without groups, the results go to the adapter in their original order,
                // duplicates included.
                receiver.adapter.setItems(p1);
            }
        }
        return Unit.INSTANCE;
    }

    public SearchResultsFunction(OrderGroupSearchSheet receiver) {
        super(1, receiver, OrderGroupSearchSheet.class, "onData", "onData(Ljava/util/List;)V", 0);
    }
}
