package register;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for the loading state emitted by the ViewModel during registration.
 *
 * <p>When the loading state changes, this observer forwards the value to
 * {@link RegisterFragment#setLoading(boolean)}, which updates the register
 * button and its progress indicator.</p>
 */
public final class LoadingObserver extends Lambda implements Function1 {

    /** Reference to RegisterFragment for UI updates */
    public final RegisterFragment fragment;

    @Override
    public Object invoke(Object value) {
        RegisterFragment self = fragment;
        // Unboxing means a null value throws NullPointerException, so loading must always be
        // posted as true or false.
        boolean isLoading = ((Boolean) value).booleanValue();

        // Forward loading state to the fragment's UI handler
        self.setLoading(isLoading);
        return Unit.INSTANCE;
    }

    /**
     * Constructor for {@code LoadingObserver}.
     *
     * @param fragment reference to {@link RegisterFragment}
     */
    public LoadingObserver(RegisterFragment fragment) {
        // Arity 1 matches the single loading value.
        super(1);
        this.fragment = fragment;
    }
}
