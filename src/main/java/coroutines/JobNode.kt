/*
 * A job node can stand alone as a job's incomplete state or sit in that state's node list. dispose
 * detaches it either by removing itself from the list or by swapping the state from this node to
 * EMPTY_ACTIVE.
 */
package coroutines

/**
 * 任务节点，加入到 NodeList中
 */
internal abstract class JobNode<out J : Job>(
    @JvmField val job: J,
): LockFreeLinkedListNode(), DisposableHandle, Incomplete {

    /** 节点的状态 */
    override val isActive: Boolean get() = true

    /** 单个节点不持有列表 */
    override val list: NodeList? get() = null

    override fun dispose() {
        // This cast throws if the job is not a JobSupport.
        val jobSupport = job as JobSupport
        // The loop repeats only when the compare-and-set fails because the state changed in the
        // meantime.
        while(true) {
            val state  = jobSupport.state

            /** 状态不是单个节点：若为持有列表的未完成状态，则从列表中移除自身 */
            if(state !is JobNode<*>) {
                if(state is Incomplete && state.list != null) {
                    remove()
                }
                return
            }

            /** 状态是其他节点，无需处理 */
            if(state !== this) {
                return
            }

            /** 状态就是本节点，尝试切换为空闲状态 */
            if(JobSupport.stateUpdater.compareAndSet(jobSupport,  state, EMPTY_ACTIVE)){
                return
            }
        }
    }

}
