/*
 * Zero-argument initializer behind RoleFragment's lazy viewModel: when invoked it asks Koin for a
 * RoleViewModel scoped to the stored lifecycle owner.
 */
package app.roles;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class RoleViewModelFactory extends Lambda implements Function0 {

    public RoleViewModelFactory(LifecycleOwner owner, Qualifier q, Function0 fn) {
        super(0);
        this.owner = owner;
    }

    public final LifecycleOwner owner;

    @Override
    public Object invoke() { return a(); }
    public Object a() {
        // Qualifier and parameters are passed as null, so Koin resolves the default RoleViewModel
        // definition.
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(RoleViewModel.class), null, null);
    }
}
