/*
 * Supplies the AccountViewModel for the fragment's lazy holder. When the lazy value is first read,
 * invoke resolves the view model through Koin's getViewModel for the stored lifecycle owner.
 */
package account;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class AccountViewModelInitializer extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public AccountViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() { return a(); }
    public Object a() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, null);
    }
}
