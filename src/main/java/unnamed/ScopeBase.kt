/*
 * Open base class whose instances are lock-free linked list nodes.
 */
package unnamed

public open class ScopeBase : LockFreeLinkedListNode()
