/*
 * Provides FlowCollector.emit as a reusable three-argument function value, built once when the
 * class loads. Calling emitFunction with a collector, a value and a continuation forwards straight
 * to that collector's emit.
 */
package coroutine;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class EmitHolder {

    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        final class EmitReference extends FunctionReferenceImpl implements Function3 {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) { return b(p1, p2, p3); }
            public Object b(Object p1, Object p2, Object p3) {
                // Returns whatever emit returns, including the coroutine suspension marker if the
                // collector suspends.
                return ((FlowCollector) p1).emit(p2, (Continuation) p3);
            }

            public EmitReference() {
                super(3, FlowCollector.class, "emit",
                        "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            }
        }
        EmitReference reference = new EmitReference();
        // Kotlin's arity check before a cast to a function type; the reference was built with
        // arity 3, so it passes.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(reference, 3);
        emitFunction = (Function3) reference;
    }
}
