/*
 * Two-case result type: Empty carries the failure and Success the value. Every accessor funnels
 * into fold, so either and the handle overloads differ only in how callers name and type their
 * callbacks.
 */
package app.result

/** Either the failure (Empty) or the value (Success) of a call. */
sealed class ResponseHandle<out L, out R> {
    class Empty<out L, out R>(val failure: L) : ResponseHandle<L, R>()

    class Success<out L, out R>(val value: R) : ResponseHandle<L, R>()

    /**
     * Exactly one callback runs, chosen by the subclass, and its return value comes back untyped
     * as Any?.
     */
    fun fold(onFailure: (L) -> Any?, onSuccess: (R) -> Any?): Any? = when (this) {
        is Empty -> onFailure(failure)
        is Success -> onSuccess(value)
    }

    fun either(onFailure: (L) -> Any?, onSuccess: (R) -> Any?): Any? = fold(onFailure, onSuccess)

    /** Callers name the failure branch onFailure or onError. */
    fun handle(onFailure: ((L) -> Any?)? = null, onError: ((L) -> Any?)? = null, onSuccess: (R) -> Any?): Any? =
        fold({ (onFailure ?: onError)?.invoke(it) }, onSuccess)

    /** Both branches passed in parentheses: handle(onFailure, { ... }). */
    fun handle(onFailure: (L) -> Any?, onSuccess: (R) -> Any?): Any? = fold(onFailure, onSuccess)

    /** The same with the success type named: handle<T>(onFailure) { ... }. */
    @JvmName("handleAs")
    fun <T : @UnsafeVariance R> handle(onFailure: (L) -> Any?, onSuccess: (T) -> Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        fold(onFailure) { onSuccess(it as T) }
}
