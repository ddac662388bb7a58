/*
 * Coroutine context element that carries a Throwable, which code can look up in a context through
 * KEY. All instances report the same KEY, so adding a second one to a context replaces the earlier
 * one. The remaining context operations use the standard Element defaults.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThrowableContextElement implements CoroutineContext.Element {
    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    /**
     * Stored as given, with no null check.
     */
    public final Throwable cause;
    public static final ThrowableContextElement.Key KEY;

    static {
        ThrowableContextElement.Key key = new ThrowableContextElement.Key(null);
        KEY = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    public ThrowableContextElement(Throwable throwable) {
        super();
        cause = throwable;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * Key does not override equals, so a freshly made Key matches nothing; only the static KEY
     * finds this element in get or minusKey.
     */
    public static final class Key implements CoroutineContext.Key<ThrowableContextElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }
}
