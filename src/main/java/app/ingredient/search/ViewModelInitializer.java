package app.ingredient.search;

import androidx.lifecycle.l_2;

import app.utils.RuntimeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final l_2 owner;

    /**
     * The qualifier and parameters are not kept, so the view model is always looked up with null
     * for both.
     */
    public ViewModelInitializer(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(this.owner, Reflection.a(IngredientSearchViewModel.class), null, null);
    }
}
