// Reaches internal kotlinx.coroutines members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.utils

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handleCoroutineExceptionImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.resumeCancellableWith
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Prefers the component's own Koin instance when it implements KoinComponent, and otherwise uses
 * the global context's.
 */
internal fun getKoin(componentCallbacks: ComponentCallbacks): Koin {
    if (componentCallbacks is KoinComponent) {
        return componentCallbacks.getKoin()
    }
    return GlobalContext.get().koin
}

@PublishedApi
internal fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): T {
    // The receiver must also be a ComponentCallbacks, such as an Activity or Fragment. Any other
    // LifecycleOwner fails here with ClassCastException.
    val componentOwner = (this as ComponentCallbacks)
    val koin = getKoin(componentOwner)
    return koin.getViewModel(
        ViewModelParameters<T>(
            clazz,
            this,
            qualifier,
            null,
            parameters
        )
    )
}

/**
 * If the context has no CoroutineExceptionHandler, control falls through to the default handling
 * at the end. If the handler throws, that failure is wrapped with the original attached as
 * suppressed. When the handler rethrows the very same object, the original is passed on unchanged.
 */
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        val coroutineExceptionHandler =
            context[CoroutineExceptionHandler]
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(context, exception)
            return
        }
    } catch (e: Throwable) {
        handleCoroutineExceptionImpl(
            context, if (exception === e) exception else RuntimeException(
                "Exception while trying to handle coroutine exception",
                e
            ).apply {
                addSuppressedSafely(exception)
            }
        )
        return
    }
    handleCoroutineExceptionImpl(context, exception)
}

internal fun markAsViewModel(beanDefinition: BeanDefinition<*>) {
    beanDefinition.apply {
        properties["isViewModel"] = true
    }
}

// Starts the block cancellably; a failure while starting resumes the completion with it.
internal fun <R, T> runCatchingResume(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is created without starting it, wrapped by its dispatcher, then started by
        // resuming with Unit. onCancellation is passed through unchanged.
        block.createCoroutineUnintercepted(
            receiver,
            completion
        ).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

/**
 * Under a security manager that denies access, this returns null, so the parsers fall back to
 * their default.
 */
internal fun getSystemProperty(property: String): String? =
    try {
        System.getProperty(property)
    } catch (e: SecurityException) {
        null
    }

/**
 * A missing property gives the default, which is not range-checked. A non-numeric value such as
 * "abc", or "0" with min 1, fails with IllegalStateException.
 */
internal inline fun parseLongProperty(
    propName: String,
    default: Long,
    min: Long = 1L, max: Long = Long.MAX_VALUE
): Long = getSystemProperty(propName)?.let {
    it.toLongOrNull() ?: error("System property '$propName' has unrecognized value '$it'")
}?.also {
    if (it !in min..max) error("System property '$propName' should be in range $min..$max, but is '$it'")
} ?: default

/**
 * A Throwable cannot suppress itself, since addSuppressed rejects that with
 * IllegalArgumentException.
 */
internal fun Throwable.addSuppressedSafely(exception: Throwable) {
    if (this !== exception)
        addSuppressed(exception)
}

internal inline fun parseIntProperty(
    propName: String,
    default: Int,
    min: Int = 1, max: Int = Int.MAX_VALUE
): Int = parseLongProperty(propName, default.toLong(), min.toLong(), max.toLong()).toInt()

/**
 * For example, 15.coerceInRange(0, 10) returns 10, and (-2).coerceInRange(0, 10) returns 0.
 */
internal fun Int.coerceInRange(min: Int, max: Int): Int {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    if (this < min) return min
    if (this > max) return max
    return this
}

internal inline val Any.simpleName
    get() = this.javaClass.simpleName

/**
 * This uses the identity hash, not an overridden hashCode. A null receiver gives "0".
 */
internal fun Any?.identityHashHex(): String = Integer.toHexString(System.identityHashCode(this))

internal fun <T : Any> KClass<T>.javaClass(): Class<T> = (this as KClass<*>).java as Class<T>

/**
 * Primitive classes map to their boxed form, for example Int::class gives java.lang.Integer.
 */
internal fun <T : Any> KClass<T>.javaObjectType(): Class<T> = (this as KClass<*>).javaObjectType as Class<T>

/**
 * For example, (-3).positiveMod(5): -3 % 5 is -3, plus 5 gives 2.
 */
internal fun Int.positiveMod(b: Int): Int {
    return (this % b).let { if (it < 0) it + b else it }
}

/**
 * The comparison is case-sensitive, so "get" counts as needing a body.
 */
internal val String.requiresBody: Boolean
    get() = !equals("GET") && !equals("HEAD")

internal fun <T> singletonSet(value: T): Set<T> {
    return Collections.singleton(value)
}

/**
 * A DispatchedContinuation describes itself. Other continuations are shown as their toString plus
 * identity hash, and if toString throws, the class name is used instead.
 */
internal fun Continuation<*>.describeValue(): String = if (this is DispatchedContinuation<*>) toString() else runCatching {
    "$this@${identityHashHex()}"
}.getOrElse { "${javaClass.name}@${identityHashHex()}" }
