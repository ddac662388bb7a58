package app.selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import java.util.ArrayList;
import java.util.List;

import app.order.OrderGroupParticipant;

import app.ui.BaseViewModel;

import recipe.item2.RecipeItem;

public final class ItemListViewModel extends BaseViewModel {

  public final q_2<RecipeItem> mutableSelected = new q_2<>();
  public final LiveData<RecipeItem> selected = mutableSelected;

  public final q_2<List<OrderGroupParticipant>> mutableItems = new q_2<>();
  public final LiveData<List<OrderGroupParticipant>> items = mutableItems;

  /**
   * Drops every participant whose participantId equals the given one, so duplicates go together,
   * and always emits a fresh list even when nothing matched.
   */
  public final void removeItem(final OrderGroupParticipant orderItem) {
    List value = items.getValue();
    if (value == null) {
      value = xd.h_2.n;
    }
    final List<OrderGroupParticipant> list = new ArrayList<>();
    if (!value.isEmpty()) {
      final List<OrderGroupParticipant> result = new ArrayList<>();
      for (final Object o : value) {
        // Matching is by participantId only; object identity and other fields are ignored.
        if (!(((OrderGroupParticipant) o).participantId == orderItem.participantId)) {
          result.add((OrderGroupParticipant) o);
        }
      }
      list.addAll(result);
    }
    mutableItems.j(list);
  }
}
