/*
 * Resolves RegisterViewModel on demand. RegisterFragment wraps this zero-argument function in a
 * Kotlin lazy, and the first read of that lazy calls invoke, which asks Koin for the owner's
 * instance.
 */
package register;

import androidx.lifecycle.LifecycleOwner;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link RegisterViewModel} for its owner when the lazy value is first read.
 */
public final class RegisterViewModelProvider extends Lambda implements Function0 {

    public final LifecycleOwner owner;

    @Override
    public Object invoke() {
        // Passes no qualifier and no parameters, so Koin resolves the default RegisterViewModel
        // definition.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, null);
    }

    public RegisterViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
    }
}
