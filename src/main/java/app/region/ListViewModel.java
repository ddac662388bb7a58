/*
 * Holds the items and empty-state streams for a region list, exposing each MutableLiveData as a
 * read-only LiveData that is the same object. The pending-order use case is stored for later use;
 * the constructor starts no work and leaves both streams without a value.
 */
package app.region;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.CountPendingOrders;
import kotlin.jvm.internal.Intrinsics;

public final class ListViewModel extends BaseViewModel {
  public final CountPendingOrders useCase;
  public final MutableLiveData<List<ListItem>> mutableItems;
  public final LiveData<List<ListItem>> items;
  public final MutableLiveData<Boolean> mutableEmpty;
  public final LiveData<Boolean> empty;

    public ListViewModel(final CountPendingOrders usecase) {
        super();
        Intrinsics.checkNotNullParameter(usecase, "usecase");
        this.useCase = usecase;
        this.mutableItems = new MutableLiveData<List<ListItem>>();
        // items and mutableItems refer to one object, so any value set on mutableItems reaches
        // observers of items.
        this.items = (LiveData<List<ListItem>>)this.mutableItems;
        this.mutableEmpty = new MutableLiveData<Boolean>();
        this.empty = (LiveData<Boolean>)this.mutableEmpty;
    }
}
