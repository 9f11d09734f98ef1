/*
 * Immutable pair of two typed values, first and second.
 */
package unnamed

class Tuple2<T1, T2>(
        val first: T1,
        val second: T2
)
