package coroutine;

import fe.p_2;

import yd.f_2;

/**
 * Context element whose cause is a Throwable. Every instance returns the same static KEY, so a
 * lookup by KEY finds whichever instance the context holds.
 */
public final class ThrowableContextElement implements f_2.a_2 {
    @Override
    public f_2.b_2<?> getKey() {
        return KEY;
    }

    public final Throwable cause;
    public static final ThrowableContextElement.Key KEY;

    static {
        ThrowableContextElement.Key key = new ThrowableContextElement.Key(null);
        KEY = key;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super f_2.a_2, ? extends R> operation) {
        return f_2.a_2.a_3.a(this, initial, operation);
    }

    @Override
    public <E extends f_2.a_2> E get(f_2.b_2<E> key) {
        return f_2.a_2.a_3.b(this, key);
    }

    public ThrowableContextElement(Throwable throwable) {
        super();
        cause = throwable;
    }

    @Override
    public f_2 minusKey(f_2.b_2<?> key) {
        return f_2.a_2.a_3.c(this, key);
    }

    @Override
    public f_2 plus(f_2 context) {
        return f_2.a_2.a_3.d(this, context);
    }

    public static final class Key implements f_2.b_2<ThrowableContextElement> {
        /**
         * marker is ignored, and KEY is the only instance built.
         */
        public Key(ge.f_2 marker) {
        }
    }
}
