package coroutine;

import yd.f_2;
import yd.h_2;

/**
 * Discards any result given to f. The single shared INSTANCE serves every caller.
 */
public final class EmptyContinuation implements yd.d_2<Object> {
    @Override
    public f_2 c() {
        return h_2.n;
    }

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public void f(Object result) {
    }
}
