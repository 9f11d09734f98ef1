/*
 * Lock-free job state machine: a volatile reference holds an empty marker, one completion handler,
 * a list of handlers, or a final value, and every change is a compare-and-set on it.
 * invokeOnCompletion grows the state from empty to a single handler to a list, while cancel and
 * updateState swap any incomplete state for a final one and then notify the handlers registered in
 * the replaced state. Reaching a final state also disposes the parent registration made by
 * attachParent.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.AbstractCoroutineContextElement

/**
 * Concrete implementation of [Job].
 */
public open class JobSupport(active: Boolean) : AbstractCoroutineContextElement(Job), Job {
    /*
       === Internal states ===

       state                      description
       -----                      -----------
       EmptyNew                   no listeners, not started
       EmptyActive                no listeners, active
       JobCompletionHandler       a single listener
       NodeList                   a list of listeners (active or new)
       Cancelled                  cancelled (final state)
       <any other value>          completed (final state)
     */

    // Raw state; read through [state] and updated through STATE, which looks this field up by its name
    @Volatile
    private var c: Any? = if (active) EmptyActive else EmptyNew

    /**
     * Registration on the parent job; set once in attachParent and disposed when this job reaches
     * a final state.
     */
    @Volatile
    private var disposableHandle: DisposableHandle? = null

    // Called after every completed state update
    protected open fun onCompletionInternal(state: Any?, mode: Int) {}

    /**
     * Callable at most once, because the check fails when a handle is already stored. A null
     * parent stores NonDisposableHandle, so later calls fail the check too.
     */
    public fun attachParent(job: Job?) {
        check(this.disposableHandle == null)
        if (job == null) { // don't attach to null parent
            this.disposableHandle = NonDisposableHandle // just reset to non-null
            return
        }
        val handle = job.invokeOnCompletion(ParentOnCompletion(job, this))
        // Stored before completion is checked: if this job finished in between, compareAndSetState
        // found no handle to dispose, so the check below disposes it instead.
        this.disposableHandle = handle
        // now check our state _after_ registering
        if (isCompleted) handle.dispose()
    }

    /**
     * Returns `true` when [Job] has already completed, independently of whether it was
     * successful or was cancelled.
     */
    public val isCompleted: Boolean get() = state !is Incomplete

    /**
     * Receives the first handler exception, with any later ones suppressed into it; the default
     * rethrows it, so onCompletionInternal is skipped for that update.
     */
    protected open fun handleException(closeException: Throwable) {
        throw closeException
    }

    /**
     * Cancels this job; [cause] is passed on only when it is a [CancellationException].
     */
    public open fun cancelInternal(cause: Throwable?) {
        cancel(cause as? CancellationException)
    }

    /**
     * Reuses a handler that is already a JobCompletionHandler, which must belong to this job; any
     * other function is wrapped in InvokeOnCompletion.
     */
    private fun createNode(handler: (Throwable?) -> Unit): JobCompletionHandler<*> {
        return (handler as? JobCompletionHandler<*>)?.also { require(it.job === this) }
                ?: InvokeOnCompletion(this, handler)
    }

    /**
     * Registers handler that is **synchronously** invoked on completion of this job.
     * When job is already complete, then the handler is immediately invoked
     * with job's cancellation cause or `null`. Otherwise, handler will be invoked once when this
     * job is complete.
     */
    public override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle {
        // Built at most once, so retries link and return the same node.
        var nodeCache: JobCompletionHandler<*>? = null // cache on retry in loop
        var state: Any? = null

        loop@ while (true) { // lock-free loop on state
            state = this.state
            when {
                // The first handler of an active empty job becomes the state itself; a lost race
                // loops and re-reads.
                state === EmptyActive -> {
                    val node = nodeCache ?: createNode(handler).also { nodeCache = it }
                    if (STATE.compareAndSet(this, state, node)) return node
                }
                // An unstarted empty job becomes an inactive NodeList; the CAS result is ignored
                // because the loop re-reads the state either way.
                state === EmptyNew -> {
                    STATE.compareAndSet(this, state, NodeList(false))
                }
                // A single handler is upgraded by linking an active NodeList after it and
                // installing that list; the next pass adds the new node to it.
                state is JobCompletionHandler<*> -> {
                    state.addNext(NodeList(true))
                    STATE.compareAndSet(this, state, state.next)
                }
                state is NodeList -> {
                    val list: NodeList = state
                    val node = nodeCache ?: createNode(handler).also { nodeCache = it }
                    // Adds the node only while the state is still this list
                    val nodeOp: LockFreeNode.NodeOp<*> = object : LockFreeNode.NodeOp<LockFreeNode>(node) {
                        // Null lets the link proceed; conditionFalse aborts it once the state is
                        // no longer this list, for example after completion.
                        override fun decide(): Any? = if (this@JobSupport.state === list) null else conditionFalse
                    }
                    while (true) {
                        val prev = list.prev as LockFreeNode
                        // 1 means linked, and 2 means the state moved on and must be re-read; any
                        // other result retries the tail append on this list.
                        when (prev.tryCondAddNext(node, list, nodeOp)) {
                            1 -> return node
                            2 -> continue@loop
                        }
                    }
                }
                else -> break@loop
            }
        }
        // Already completed: invoke the handler right away
        handler((state as? CompletedExceptionally)?.getCancelCause())
        // Nothing was linked, so there is nothing for the handle to remove.
        return NonDisposableHandle
    }

    /**
     * Helps any Transformer found in c finish before re-reading, so callers only see settled
     * values.
     */
    protected val state: Any?
        get() {
            while (true) {
                val current = c
                if (current !is Transformer) return current
                current.transform(this)
            }
        }

    /**
     * A matching single handler resets the state to EmptyActive, a list unlinks the node in place,
     * and any other state needs nothing; only a failed CAS loops.
     */
    internal fun removeNode(node: JobCompletionHandler<*>) {
        loop@ while (true) {
            val state = this.state
            when (state) {
                is JobCompletionHandler<*> -> if (state !== node) {
                    break@loop
                } else if (STATE.compareAndSet(this, state, EmptyActive)) {
                    break@loop
                }
                is NodeList -> {
                    node.remove()
                    break@loop
                }
                else -> break@loop
            }
        }
    }

    /**
     * Only swaps from an incomplete to a final state are allowed. Returns false on a lost race; on
     * success, disposing the handle detaches this job from its parent.
     */
    protected fun compareAndSetState(expect: Any, update: Any?): Boolean {
        require(expect is Incomplete && update !is Incomplete)
        if (!STATE.compareAndSet(this, expect, update)) {
            return false
        }
        disposableHandle?.dispose()
        return true
    }

    override fun cancel(cause: Throwable?): Boolean {
        while (true) {
            // An already final state returns false, so only the call that wins the swap returns
            // true.
            val state = this.state as? Incomplete ?: return false
            val cancelled = Cancelled(state.getList(), cause)
            if (!updateState(state, cancelled, 0)) {
                continue
            }
            return true
        }
    }

    /**
     * Handlers run only for the thread whose swap succeeded.
     */
    protected fun updateState(expect: Any, update: Any?, mode: Int): Boolean {
        if (compareAndSetState(expect, update)) {
            completeUpdateState(expect, update, mode)
            return true
        }
        return false
    }

    protected fun completeUpdateState(expect: Any, evt: Any?, mode: Int) {
        // Handlers get the cause of a CompletedExceptionally update, or null otherwise; a
        // Cancelled with no cause passes null, not getCancelCause's exception.
        val cause = (evt as? CompletedExceptionally)?.cause

        var exception: Throwable? = null
        if (expect is JobCompletionHandler<*>) {
            try {
                expect.onCancelled(cause)
            } catch (e: Throwable) {
                exception = e
            }
        } else if (expect is NodeList) {
            // The list is circular with itself as head, so the walk runs from next back to the
            // list and skips nodes that are not handlers; each handler runs in its own try.
            var node: LockFreeNode = expect.next as LockFreeNode

            while (node != expect) {
                if (node is JobCompletionHandler<*>) {
                    try {
                        node.onCancelled(cause)
                    } catch (e: Throwable) {
                        // The first failure is kept, and later ones are added to it as suppressed.
                        if (exception != null) exception.addSuppressed(e) else exception = e
                    }
                }
                node = unwrapDescriptor(node.next)
            }
        } else {
            // Any other old state must be an empty marker, which has no handlers to notify.
            check(expect is EmptyState)
        }
        exception?.let {
            handleException(it)
        }
        onCompletionInternal(evt, mode)
    }

    override fun toString(): String = "${javaClass.simpleName}{${stateName(state)}}@${Integer.toHexString(System.identityHashCode(this))}"

    /**
     * Non-final states; isCompleted, cancel and compareAndSetState all test for this type.
     */
    interface Incomplete {
        fun getList(): Any?
        fun isActive(): Boolean
    }

    public open class StateBox(state: Any?)

    private class NodeList(active: Boolean) : ScopeBase(), Incomplete {

        companion object {
            private val ACTIVE: AtomicReferenceFieldUpdater<NodeList, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(NodeList::class.java, Any::class.java, "n0")

            @JvmField
            val ACTIVE_STATE = Symbol("ACTIVE_STATE")
        }

        // Looked up by its name through ACTIVE
        @Volatile
        @JvmField
        var n0: Any? = if (active) ACTIVE_STATE else null

        /**
         * Hides the ACTIVE_STATE marker, so a freshly built list reports null whether active or
         * not.
         */
        override fun getList(): Any? {
            val state = readState()
            return state.takeIf { it !== ACTIVE_STATE }
        }

        /**
         * Built with active=true, n0 holds ACTIVE_STATE and the list reports active; built with
         * false, it holds null and reports new.
         */
        override fun isActive(): Boolean = readState() != null

        fun readState(): Any? {
            while (true) {
                val state = n0
                if (state !is Transformer) {
                    return state
                }
                state.transform(this)
            }
        }

        /**
         * Example: an active list with two handlers prints as List{Active}[a, b], using each
         * handler's own toString.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("List")
            sb.append(if (isActive()) "{Active}" else "{New}")
            sb.append("[")
            var first = true
            var current: LockFreeNode = next as LockFreeNode
            while (current != this) {
                if (current is JobCompletionHandler<*>) {
                    if (first) first = false else sb.append(", ")
                    sb.append(current)
                }
                current = unwrapDescriptor(current.next)
            }
            sb.append("]")
            return sb.toString()
        }
    }

    public open class CompletedExceptionally(state: Any?, @JvmField val cause: Throwable?) : StateBox(state) {
        @Volatile
        private var causeCache: Throwable? = cause

        /**
         * A null cause is replaced by one CancellationException, created on the first call and
         * cached.
         */
        fun getCancelCause(): Throwable {
            var cached = causeCache
            if (cached == null) {
                cached = CancellationException("Job was cancelled")
                causeCache = cached
            }
            return cached
        }

        override fun toString(): String = "${javaClass.simpleName}[${getCancelCause()}]"
    }

    public class Cancelled(state: Any?, cause: Throwable?) : CompletedExceptionally(state, cause)

    protected companion object {
        /**
         * newUpdater resolves c by name, so the field must keep that name and stay a volatile
         * reference field.
         */
        private val STATE: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "c")

        /**
         * Incomplete states map to Active or New by isActive; every final value, Cancelled
         * included, is reported as Completed.
         */
        fun stateName(state: Any?): String {
            if (state is Incomplete) {
                return if (state.isActive()) "Active" else "New"
            } else {
                return "Completed"
            }
        }
    }
}
