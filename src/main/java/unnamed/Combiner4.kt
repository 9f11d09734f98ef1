/*
 * RxJava Func4 that packs its four arguments, in order, into a Quadruple.
 */
package unnamed

import rx.functions.Func4
internal class Combiner4<T1, T2, T3, T4> : Func4<T1, T2, T3, T4, Quadruple<T1, T2, T3, T4>> {

    override fun call(t1: T1, t2: T2, t3: T3, t4: T4): Quadruple<T1, T2, T3, T4> {
        return Quadruple(t1, t2, t3, t4)
    }
}
