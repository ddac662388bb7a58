package coroutine;

import fe.q_2;

import app.core.i_2;
import app.core.s_2;

import kotlinx.coroutines.flow.c_2;

import app.utils.k_2;

import yd.d_2;

public final class EmitHolder {

    public static final q_2<c_2<Object>, Object, d_2<? super k_2>, Object> emitFunction;

    static {
        // Wraps c_2.emit as a three-argument function; b forwards receiver, value and continuation
        // in that order.
        final class EmitReference extends i_2 implements q_2 {
            @Override
            public Object b(Object p1, Object p2, Object p3) {
                return ((c_2) p1).a(p2, (d_2) p3);
            }

            public EmitReference() {
                // Arity 3 counts the receiver. The name and signature strings must match emit.
                super(3, c_2.class, "emit",
                        "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            }
        }
        EmitReference reference = new EmitReference();
        s_2.a(reference, 3);
        emitFunction = (q_2) reference;
    }
}
