/*
 * Supplies the view model for a fragment lazily, resolving CategoryViewModel through Koin for the
 * lifecycle owner it was given.
 */
package app.category;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CategoryViewModelLoader extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    /**
     * The qualifier and parameters are accepted but not stored.
     */
    public CategoryViewModelLoader(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() { return a(); }
    public Object a() {
        // Null is passed for both the qualifier and the parameters, so Koin uses its default
        // definition for CategoryViewModel.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, null);
    }
}
