package unnamed

import kotlin.coroutines.CoroutineContext

private open class CoroutineEventTask(
    private val parentContext: CoroutineContext,
    active: Boolean
) : CoroutineTask<Unit>(active) {

    /**
     * Any result that is not that type is dropped, since the task yields Unit.
     */
    override fun onEvent(result: Any?, mode: Int) {
        // Exceptional completion is passed on to the context's exception handling
        (result as? cz3.c)?.let {
            oy3.a(context, it.a())
        }
    }

    /**
     * Always the parent's context, so its exception handling applies.
     */
    override val context: CoroutineContext
        get() = parentContext
}
