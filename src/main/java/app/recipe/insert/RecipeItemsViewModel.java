/*
 * Holds the recipe's ingredient rows as LiveData and merges additions by ingredient id. An id
 * already present has its amount overwritten in place, and a new id is appended to a fresh copy of
 * the list. All three insert methods go through that one merge.
 */
package app.recipe.insert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.recipe.ingredient.IngredientItem;

import app.ui.BaseViewModel;
import app.ui.ListItem;

public final class RecipeItemsViewModel extends BaseViewModel {

  public final MutableLiveData<List<ListItem>> mutableItems = new MutableLiveData<>();
  public final LiveData<List<ListItem>> items = mutableItems;

  /**
   * Updates the amount of an ingredient that is already listed, otherwise appends it.
   */
  public final void upsertItem(final IngredientItem item) {
    final List<ListItem> value = items.getValue();
    final List<ListItem> copy = new ArrayList<>();
    // Stays null when the list is null or empty, which forces the append branch.
    Integer     index = null;
    Object found = null;
    if (value != null && !value.isEmpty()) {
      for (final ListItem element : value) {
        copy.add(element);
      }
      for (final ListItem element : value) {
        if (((IngredientItem) element).ingredientId == item.ingredientId) {
          found = element;
          break;
        }
      }
      // With no match, found is still null and indexOf returns -1; found is then reused to hold
      // the boxed index.
      index = value.indexOf(found);
      found = index;
    }
    if (found != null && index > -1) {
      if (value != null) {
        ((IngredientItem) value.get(index)).amount = item.amount;
        mutableItems.setValue(value);
      }
    } else {
      // Appending to the copy gives observers a new list instance.
      copy.add(item);
      mutableItems.setValue(copy);
    }

  }

  /** The ingredient sheets add through these names. */
  public final void insertItem(final IngredientItem item) {
    upsertItem(item);
  }

  public final void insertIngredient(final IngredientItem item) {
    upsertItem(item);
  }

  /** A catalogue product from the ingredient sheet, counted as the amount chosen there. */
  public final void insertIngredient(final app.ingredient.item.ProductItem item) {
    // The product's quantity becomes the row's amount, so adding the same product twice replaces
    // the amount rather than summing it.
    upsertItem(new IngredientItem(item.id, item.image, item.title, item.subtitle, item.getQty()));
  }
}
