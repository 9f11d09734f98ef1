/*
 * Open runtime exception that carries only a message and can be subclassed.
 */
package unnamed

open class AppException(message: String) : RuntimeException(message)
