/*
 * Tags coroutine contexts with sequential ids and renames the current thread to show the coroutine
 * name and id, but only when debug mode is on. Debug mode is read once, from the
 * kotlinx.coroutines.debug system property. nameThreadForCoroutine returns the old thread name,
 * and the caller passes it to restoreThreadName afterwards.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

/**
 * The values "auto" and unset both follow whether JVM assertions are enabled for this class, an
 * empty value turns debug on, and any other value throws during initialization.
 */
private val debugEnabled = System.getProperty("kotlinx.coroutines.debug").let { value ->
    when (value) {
        "auto" -> CoroutineId::class.java.desiredAssertionStatus()
        "on" -> true
        "off" -> false
        null -> CoroutineId::class.java.desiredAssertionStatus()
        "" -> true
        else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$value'")
    }
}

private val coroutineIdCounter = AtomicLong()

public fun addCoroutineId(context: CoroutineContext): CoroutineContext =
    if (debugEnabled) context + CoroutineId(coroutineIdCounter.incrementAndGet())
    else context

@PublishedApi
internal fun nameThreadForCoroutine(context: CoroutineContext): String? {
    if (!debugEnabled) return null
    val id = context[CoroutineId]
    val name = context[CoroutineName]
    if (id != null) {
        val thread = Thread.currentThread()
        val oldName = thread.name
        val coroutineName = name?.name ?: "coroutine"
        // For thread "main", name "load" and id 3, the new name is "main @load#3".
        val newName = buildString(oldName.length + coroutineName.length + 10) {
            append(oldName)
            append(" @")
            append(coroutineName)
            append('#')
            append(id.id)
        }
        thread.name = newName
        return oldName
    }
    return null
}

@PublishedApi
internal fun restoreThreadName(name: String?) {
    if (name != null) Thread.currentThread().name = name
}
