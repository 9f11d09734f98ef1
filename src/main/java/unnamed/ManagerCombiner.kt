/*
 * Combines two to four ValueHolder streams into one stream of tuples, using RxJava 1's
 * combineLatest with the matching Combiner class.
 */
package unnamed

import rx.Observable
/**
 * Each overload passes the holders' observables to Observable.combineLatest in argument order, so manager1 always
 * fills the first tuple slot.
 */
object ManagerCombiner {

    @JvmStatic
    fun <T1, T2> combineLatest(manager1: ValueHolder<T1>, manager2: ValueHolder<T2>): Observable<Tuple2<T1, T2>> {
        // combineLatest emits nothing until every source has emitted once. After that, each new
        // value from any source yields a fresh tuple holding it and the other sources' latest
        // values.
        return Observable.combineLatest(
                manager1.createObservable(),
                manager2.createObservable(),
                Combiner2<T1, T2>() )
    }

    @JvmStatic
    fun <T1, T2, T3> combineLatest(manager1: ValueHolder<T1>, manager2: ValueHolder<T2>, manager3: ValueHolder<T3>): Observable<Tuple3<T1, T2, T3>> {
        // Same as the two-holder overload with a third slot, and an error from any source ends the
        // combined stream.
        return Observable.combineLatest(
                manager1.createObservable(),
                manager2.createObservable(),
                manager3.createObservable(),
                Combiner3<T1, T2, T3>()
        )
    }

    @JvmStatic
    fun <T1, T2, T3, T4> combineLatest(manager1: ValueHolder<T1>, manager2: ValueHolder<T2>, manager3: ValueHolder<T3>, manager4: ValueHolder<T4>): Observable<Quadruple<T1, T2, T3, T4>> {
        return Observable.combineLatest(
                manager1.createObservable(),
                manager2.createObservable(),
                manager3.createObservable(),
                manager4.createObservable(),
                Combiner4<T1, T2, T3, T4>())
    }

}
