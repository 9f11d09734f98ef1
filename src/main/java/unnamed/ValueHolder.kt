/*
 * Base holding a nullable value that subclasses expose as an Observable; JvmField makes the field
 * a plain protected field for Java subclasses.
 */
package unnamed

import rx.Observable
import kotlin.jvm.JvmField

abstract class ValueHolder<T> {
    abstract fun createObservable(): Observable<T>
    @JvmField protected var value: T? = null
}
