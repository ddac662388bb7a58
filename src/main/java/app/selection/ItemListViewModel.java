/*
 * Holds one selected recipe and a list of order-group participants, each as a LiveData pair over a
 * single mutable source; the alias fields expose those same sources under other names. removeItem
 * rebuilds the participant list without the given participant.
 */
package app.selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ordergroup.participant.OrderGroupParticipant;

import app.ui.BaseViewModel;

import recipe.item2.RecipeItem;

public final class ItemListViewModel extends BaseViewModel {

  public final MutableLiveData<RecipeItem> mutableSelected = new MutableLiveData<>();
  public final LiveData<RecipeItem> selected = mutableSelected;

  public final MutableLiveData<List<OrderGroupParticipant>> mutableItems = new MutableLiveData<>();
  public final LiveData<List<OrderGroupParticipant>> items = mutableItems;

  /** The same sources under the names the sheets write them by. */
  public final MutableLiveData<RecipeItem> selectedItem = mutableSelected;
  /**
   * Writing through selectedItem, selectedSavedOrder or mutableSelected updates the one LiveData,
   * so observers of selected see the value.
   */
  public final MutableLiveData<RecipeItem> selectedSavedOrder = mutableSelected;
  public final MutableLiveData<List<OrderGroupParticipant>> itemSavedOrder = mutableItems;

  public final void removeItem(final OrderGroupParticipant orderItem) {
    List value = items.getValue();
    // A null list is treated as empty, so removing from an unset list posts an empty list.
    if (value == null) {
      value = CollectionsKt.emptyList();
    }
    final List<OrderGroupParticipant> list = new ArrayList<>();
    if (!value.isEmpty()) {
      final List<OrderGroupParticipant> result = new ArrayList<>();
      for (final Object o : value) {
        // Matching is by id only, so every participant with that id is dropped; for example, ids
        // [3, 5, 3] minus id 3 leave [5].
        if (!(((OrderGroupParticipant) o).id == orderItem.id)) {
          result.add((OrderGroupParticipant) o);
        }
      }
      list.addAll(result);
    }
    // A new list is posted every time, even when nothing matched.
    mutableItems.setValue(list);
  }
}
