/*
 * RxJava Func3 that packs its three arguments, in order, into a Tuple3.
 */
package unnamed

import rx.functions.Func3
internal class Combiner3<T1, T2, T3> : Func3<T1, T2, T3, Tuple3<T1, T2, T3>> {

    override fun call(t1: T1, t2: T2, t3: T3): Tuple3<T1, T2, T3> {
        return Tuple3(t1, t2, t3)
    }
}
