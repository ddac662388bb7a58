/*
 * Gathers stateless helpers for blocking on a Task, starting and switching coroutines, building
 * US-locale date formats, null-safe equality, reflection and Binder identity wrappers, UTF-8 byte
 * tests, capacity sizing, timing and animator grouping. awaitTask hands the finished task to
 * getTaskResult, which turns it into a value or an ExecutionException. launchCoroutine is the
 * entry point the click handler uses to start work in a view model scope.
 */
package app.util2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Binder
import bridge.startUndispatchedOrReturn
import coroutines.AbstractCoroutine
import coroutines.CompletedExceptionally
import coroutines.CoroutineScope
import coroutines.CoroutineStart
import coroutines.DispatchedCoroutine
import coroutines.DispatchedTask
import coroutines.Dispatchers
import coroutines.Job
import coroutines.LazyStandaloneCoroutine
import coroutines.StandaloneCoroutine
import coroutines.UndispatchedCoroutine
import coroutines.unboxState
import dispatch.DispatchedContinuation
import coroutines.ScopeCoroutine
import dispatch.restoreThreadContext
import dispatch.updateThreadContext
import runtime.startCoroutineCancellable
import supply.ThrowingSupplier
import sync.CompletionWaiter
import tasks.Task
import tasks.TaskCallbackWrapper
import tasks.TaskExecutors
import java.lang.reflect.Field
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Grouped coroutine, task and system helper functions.
 */
object CoroutineUtils {

    /**
     * Returns at once if the task is already complete, reading the flag under the task's lock.
     * Otherwise it registers a CompletionWaiter, calls flushIfComplete only after registration,
     * and blocks the calling thread.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun <ResultT> awaitTask(task: Task<ResultT>?): ResultT {
        if (task == null) {
            throw NullPointerException("Task must not be null")
        }
        val complete = synchronized(task.lock) {
            task.complete
        }
        if (complete) {
            return getTaskResult(task)
        }

        val sync = CompletionWaiter(null as ByteArray?)
        val executor: Executor = TaskExecutors.DIRECT
        task.addOnSuccessListener(executor, sync)
        task.listenerQueue.add(TaskCallbackWrapper(executor, sync))
        task.flushIfComplete()
        // Blocks until one of the registered listeners releases the latch
        (sync.latch as CountDownLatch).await()
        return getTaskResult(task)
    }

    /**
     * An unsuccessful task throws an ExecutionException that wraps its failure, read under the
     * same lock used for the completion flag.
     */
    @Throws(ExecutionException::class)
    fun <ResultT> getTaskResult(task: Task<ResultT>): ResultT {
        if (task.isSuccessful()) {
            return task.getResult()
        }
        val failure = synchronized(task.lock) {
            task.failure
        }
        throw ExecutionException(failure)
    }

    /**
     * Style numbers follow java.text.DateFormat: FULL 0, LONG 1, MEDIUM 2, SHORT 3, and FULL and
     * LONG share one time pattern. For example, styles 2 and 3 give the pattern MMM d, yyyy h:mm
     * a. Any other style throws IllegalArgumentException.
     */
    fun getDateFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        val pattern: String
        val datePart = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        val timePart = when (timeStyle) {
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        pattern = "$datePart $timePart"
        // Locale.US keeps month names and AM/PM in English whatever the device locale.
        return SimpleDateFormat(pattern, Locale.US)
    }

    fun areEqual(a: Any?, b: Any?): Boolean {
        // Two nulls are equal through the identity check, and equals is only called when a is
        // non-null.
        return a === b || a != null && a == b
    }

    fun isSupportedFlag(flag: Int): Boolean {
        return flag == 1 || flag == 2
    }

    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Elements passed in override those of the scope. The default dispatcher is added only
        // when the merged context has no interceptor.
        val newContext = scope.coroutineContext.plus(context)
        val defaultDispatcher = Dispatchers.Default
        val debugContext = if (newContext === defaultDispatcher || newContext[ContinuationInterceptor] != null) {
            newContext
        } else {
            newContext.plus(defaultDispatcher)
        }
        // A lazy coroutine keeps the block to start later, which is why the LAZY branch below does
        // nothing.
        val coroutine: AbstractCoroutine<Unit> = if (start == CoroutineStart.LAZY) {
            LazyStandaloneCoroutine(debugContext, block)
        } else {
            StandaloneCoroutine(debugContext, true)
        }

        coroutine.initialize()
        when (start) {
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(coroutine, coroutine)
            CoroutineStart.LAZY -> {}
            // ATOMIC creates the coroutine unintercepted, wraps it with the context's interceptor
            // and resumes it with Unit, whereas DEFAULT goes through startCoroutineCancellable.
            CoroutineStart.ATOMIC -> block.createCoroutineUnintercepted(coroutine, coroutine).intercepted().resume(Unit)
            CoroutineStart.UNDISPATCHED -> {
                // Runs the block in the caller's thread until its first suspension
                val result = try {
                    val ctx = coroutine.context
                    val oldValue = updateThreadContext(ctx, null)
                    try {
                        @Suppress("UNCHECKED_CAST")
                        Result.success((block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(coroutine, coroutine))
                    } finally {
                        restoreThreadContext(ctx, oldValue)
                    }
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A suspended block resumes the coroutine itself later. Otherwise its return value
                // or thrown exception completes the coroutine now.
                if (result.getOrNull() === COROUTINE_SUSPENDED) return coroutine
                @Suppress("UNCHECKED_CAST")
                (coroutine as Continuation<Any?>).resumeWith(result)
            }
        }
        return coroutine
    }

    /**
     * Picks a path by the merged context. An identical context runs the block in place. The same
     * interceptor runs it undispatched with thread context swapped in. A different interceptor
     * dispatches it and races its completion against suspension. An inactive job cancels the call
     * before anything starts.
     */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
        return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
            val oldContext = uCont.context
            val newContext = oldContext.plus(context)
            val job = newContext[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }

            if (newContext === oldContext) {
                val uco = ScopeCoroutine(newContext, uCont)
                return@sc uco.startUndispatchedOrReturn(uco, block)
            }

            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val uco = UndispatchedCoroutine(newContext, uCont)
                val oldValue = updateThreadContext(newContext, null)
                try {
                    return@sc uco.startUndispatchedOrReturn(uco, block)
                } finally {
                    restoreThreadContext(newContext, oldValue)
                }
            }

            val dispatchedCoroutine = DispatchedCoroutine(newContext, uCont)
            dispatchedCoroutine.initialize()
            block.startCoroutineCancellable(dispatchedCoroutine, dispatchedCoroutine)
            // Decision states: 0 = undecided, 1 = suspended, 2 = resumed
            var suspended = false
            // Loops only while the compare-and-set loses a race. If the block has already resumed
            // (2), its result is returned directly. A state of 1 here means a second suspension
            // and throws.
            while (true) {
                val decision = dispatchedCoroutine._decision
                if (decision != 0) {
                    if (decision != 2) {
                        throw IllegalStateException("Already suspended")
                    }
                    break
                }
                if (DispatchedCoroutine.decisionUpdater.compareAndSet(dispatchedCoroutine, 0, 1)) {
                    suspended = true
                    break
                }
            }
            if (suspended) {
                return@sc COROUTINE_SUSPENDED
            }
            // An exceptional completion is rethrown to the caller rather than returned as a value.
            val state = unboxState(dispatchedCoroutine.state)
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            state
        }
    }

    /**
     * Builds a success or failure Result from the taken state. When the flag is true, the inner
     * continuation of the DispatchedContinuation is resumed with thread context set from
     * countOrElement, and that context is restored even if resumption throws.
     */
    fun <T> resumeCancellable(dispatchedTask: DispatchedTask<T>, taskContinuation: Continuation<T>, handlesException: Boolean) {
        val stateValue = dispatchedTask.takeState()
        val cause = dispatchedTask.getExceptionalResult(stateValue)
        val result: Result<T> = if (cause != null) {
            Result.failure(cause)
        } else {
            Result.success(dispatchedTask.getSuccessfulResult(stateValue))
        }
        if (handlesException) {
            val dispatchedContinuation = taskContinuation as DispatchedContinuation<T>
            val continuationContext = dispatchedContinuation.context
            val oldValue = updateThreadContext(continuationContext, dispatchedContinuation.countOrElement)
            try {
                dispatchedContinuation.continuation.resumeWith(result)
            } finally {
                restoreThreadContext(continuationContext, oldValue)
            }
        } else {
            taskContinuation.resumeWith(result)
        }
    }

    /**
     * Only IllegalAccessException is swallowed; other exceptions from Field.set, such as
     * IllegalArgumentException for a mismatched value, reach the caller.
     */
    fun setFieldValue(field: Field, obj: Any?, value: Any?) {
        try {
            field.set(obj, value)
        } catch (e: IllegalAccessException) {
            // ignore
        }
    }

    /**
     * The supplier may run twice. After a SecurityException it runs again with the Binder calling
     * identity cleared. The identity is restored even if the retry throws, and a second failure
     * propagates.
     */
    fun <V> callClearingIdentity(supplier: ThrowingSupplier<V>): V {
        return try {
            supplier.get()
        } catch (e: SecurityException) {
            val callingId = Binder.clearCallingIdentity()
            try {
                supplier.get()
            } finally {
                Binder.restoreCallingIdentity(callingId)
            }
        }
    }

    fun isAsciiByte(b: Byte): Boolean = b >= 0

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so this is true for every
     * other byte.
     */
    fun isUtf8StartByte(b: Byte): Boolean = b > -65.toByte()

    /**
     * Divides by the 0.75 load factor and adds one: 0 to 2 grow by one, and 12 becomes 12 / 0.75 +
     * 1 = 17. Negative values pass through unchanged, and 2^30 or more gives Int.MAX_VALUE.
     */
    fun expandCapacity(oldCapacity: Int): Int {
        return when {
            oldCapacity < 0 -> oldCapacity

            oldCapacity < 3 -> oldCapacity + 1

            oldCapacity < 1073741824 -> (oldCapacity / 0.75f + 1f).toInt()

            else -> Int.MAX_VALUE
        }
    }

    /**
     * Converts nanoTime to milliseconds, so 2,500,000 ns becomes 2.5, and returns it together with
     * the block's result.
     */
    fun <T> measureTimeWithResult(block: () -> T): Pair<T, Double> {
        val start = System.nanoTime()
        val result = block.invoke()
        val elapsedNanos = System.nanoTime() - start
        return Pair(result, elapsedNanos.toDouble() / 1_000_000.0)
    }

    fun measureTime(block: () -> Unit): Double {
        val start = System.nanoTime()
        block.invoke()
        val elapsedNanos = System.nanoTime() - start
        return elapsedNanos.toDouble() / 1_000_000.0
    }

    fun playAnimatorsTogether(set: AnimatorSet, animators: MutableList<Animator>) {
        // The longest child sets the total. For example, delays 100 and 0 with durations 300 and
        // 350 give max(400, 350) = 400 ms.
        var totalDuration = 0L
        val size = animators.size
        for (i in 0 until size) {
            val animator = animators[i]
            val delay = animator.startDelay
            totalDuration = Math.max(totalDuration, delay + animator.duration)
        }
        // Placeholder animator that makes the set last as long as its longest child
        val dummy = ValueAnimator.ofInt(0, 0)
        dummy.setDuration(totalDuration)
        // The caller's list is modified, with the placeholder placed at index 0.
        animators.add(0, dummy)
        set.playTogether(animators)
    }
}
