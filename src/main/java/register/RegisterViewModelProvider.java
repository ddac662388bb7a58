package register;

import androidx.lifecycle.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link RegisterViewModel} for its owner when the lazy value is first read.
 */
public final class RegisterViewModelProvider extends Lambda implements Function0 {

    public final l_2 owner;

    @Override
    public Object invoke() {
        return wd.a_2.h(owner, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, null);
    }

    /**
     * Only the owner is kept; qualifier and parameters are accepted and ignored. Arity 0 because
     * the lazy value is created without arguments.
     */
    public RegisterViewModelProvider(l_2 owner, tf.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
