/*
 * Turns a Room query into a flow that reruns on change: the channel gets one signal up front and
 * one more whenever the invalidation tracker reports a write to the watched tables. Each signal
 * runs the callable on a database dispatcher and emits the result back in the collector's context.
 * The observer stays registered only while the loop runs.
 */
package app.alvolor

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

internal class CreateFlowCoroutine(
    private val tableNames: Array<String>,
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val callable: Callable<Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Conflated, so any number of invalidations during one query collapse into a single
        // pending rerun.
        val channel = Channel<Unit>(Channel.CONFLATED)
        val observer = object :
            InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                channel.trySend(Unit)
            }
        }
        // Initial signal so the first query runs right away.
        channel.trySend(Unit)
        // Captured before switching dispatchers so that emit runs in the collector's own context.
        val tempContext = coroutineContext
        val dispatcher =
            if (inTransaction) {
                // Cached under a fixed key, so repeated calls reuse one dispatcher per executor.
                database.backingFieldMap.getOrPut("TransactionDispatcher") {
                    database.transactionExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            } else {
                database.backingFieldMap.getOrPut("QueryDispatcher") {
                    database.queryExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            }
        withContext(dispatcher) {
            database.invalidationTracker.addObserver(observer)
            try {
                // The channel is never closed, so this loop ends only through cancellation or an
                // exception.
                for (ignored in channel) {
                    val value = callable.call()

                    withContext(tempContext) {
                        collector.emit(value)
                    }
                }
            } finally {
                // In finally so the observer is removed on cancellation too.
                database.invalidationTracker.removeObserver(observer)
            }
        }
    }
}
