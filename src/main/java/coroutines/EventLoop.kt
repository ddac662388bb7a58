/*
 * Keeps a lazily created queue of dispatched tasks that are run one per call, together with a use
 * count whose upper 32 bits count unconfined users and whose lower bits count other users.
 * Shutdown is triggered once the count falls to zero, but only after at least one non-unconfined
 * increment.
 */
package coroutines

internal abstract class EventLoop : CoroutineDispatcher() {

    private var taskQueue :ArrayQueue<DispatchedTask<*>>? = null
    /* 使用计数 */
    private var useCount = 0L
    /* 是否有非Unconfined For RunBlocking协程请求 */
    private var hasUnconfinedRequest = false

    fun enqueue(task: DispatchedTask<*>) {
        var bq = taskQueue
        if(bq == null) {
            bq = ArrayQueue()
            taskQueue = bq
        }
        bq.addLast(task)
    }

    open fun shutdown() {}

    /**
     * For example, one unconfined use plus two others gives 2^32 + 2.
     */
    fun useCountDelta(unconfined:Boolean): Long {
        return  if(unconfined){
            1L shl 32
        }else {
            1L
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if(!unconfined) {
            hasUnconfinedRequest = true
        }
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // The count stays positive while any use remains, so shutdown waits until it reaches zero
        // or below.
        if(useCount > 0) return
        if(hasUnconfinedRequest){
            shutdown()
        }
    }

    internal fun processEventQueue(): Boolean {
        return runNextTask()
    }


    private fun runNextTask(): Boolean {
        // Returns false when the queue was never created or is empty, and true after running one
        // task.
        return taskQueue?.removeFirstOrNull()?.run { run(); true } ?: false
    }

    /** 使用计数是否至少包含一次Unconfined计数 */
    fun isActive(): Boolean = useCount >= useCountDelta(unconfined = true)

}
