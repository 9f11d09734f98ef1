/*
 * Immutable triple of three typed values, first, second and third.
 */
package unnamed

class Tuple3<T1, T2, T3>(
        val first: T1,
        val second: T2,
        val third: T3
)
