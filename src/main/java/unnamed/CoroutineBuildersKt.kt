/*
 * Starts a coroutine in the given context, lazily or at once depending on start, attaches it to
 * the context's Job, and returns it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public fun launch(context: CoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps the block so that it runs later; otherwise it is created active.
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    coroutine.initParentJob(context[Job])
    start(block, receiver = coroutine, completion = coroutine)
    return coroutine
}
