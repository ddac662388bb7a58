/*
 * Passes each Failure from the view model on to the fragment's onFailure handler. It is bound to
 * the fragment as its receiver under the name onFailure.
 */
package app.category;

import kotlin.Unit;

import app.failure.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FailureObserver extends FunctionReferenceImpl implements Function1 {
    /**
     * Field initialisers run after the super constructor, so o already holds the fragment passed
     * in.
     */
    private final Object o = this.receiver;
    public FailureObserver(CategoryFragment categoryFragment) {
        super(1, categoryFragment, CategoryFragment.class, "onFailure", "onFailure(Lcom/quatetra/app/base/exception/Failure;)V", 0);
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        Failure failure = (Failure) value;
        // A null failure is rejected here before it reaches the fragment.
        Intrinsics.checkNotNullParameter(failure, "p0");
        CategoryFragment categoryFragment = (CategoryFragment) this.o;
        int flag = CategoryFragment.defaultFlag;
        categoryFragment.onFailure(failure);
        return Unit.INSTANCE;
    }
}
