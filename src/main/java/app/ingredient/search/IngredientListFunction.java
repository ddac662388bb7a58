/*
 * Observer callback that replaces the ingredient sheet's adapter items with each list the results
 * LiveData emits; a null list fails the parameter check and throws.
 */
package app.ingredient.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IngredientListFunction extends Lambda implements Function1 {
    public final IngredientInsertSheet sheet;

    public IngredientListFunction(IngredientInsertSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.sheet.adapter.setItems(it);
        return Unit.INSTANCE;
    }
}
