/*
 * Lazy initializer for IngredientSearchViewModel: invoke asks Koin for the view model tied to the
 * given lifecycle owner, with no qualifier and no parameters. The sheet wraps it in a Lazy, so the
 * result is computed on first access and then reused.
 */
package app.ingredient.search;

import androidx.lifecycle.LifecycleOwner;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(IngredientSearchViewModel.class), null, null);
    }
}
