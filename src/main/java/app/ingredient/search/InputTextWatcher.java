/*
 * Text watcher for the ingredient search field that copies the current text into the sheet's
 * searchText on every change; the before and after callbacks do nothing.
 */
package app.ingredient.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
    public final IngredientInsertSheet sheet;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        IngredientInsertSheet target = sheet;
        target.searchText = String.valueOf(s);
    }

    public InputTextWatcher(IngredientInsertSheet sheet) {
        this.sheet = sheet;
    }
}
