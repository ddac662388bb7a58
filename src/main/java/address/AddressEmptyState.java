/*
 * Publishes whether a list is empty to a LiveData flag; setValue must be called on the main
 * thread.
 */
package address;

import java.util.List;

public final class AddressEmptyState {
    public static void setEmptyState(List list, androidx.lifecycle.MutableLiveData emptyState) {
        emptyState.setValue(list.isEmpty());
    }
}
