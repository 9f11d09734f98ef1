/*
 * RxJava Func2 that packs its two arguments, in order, into a Tuple2.
 */
package unnamed

import rx.functions.Func2
internal class Combiner2<T1, T2> : Func2<T1, T2, Tuple2<T1, T2>> {

    override fun call(t1: T1, t2: T2): Tuple2<T1, T2> {
        return Tuple2(t1, t2)
    }
}
