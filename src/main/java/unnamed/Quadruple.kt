/*
 * Plain class holding four values; equality is by reference, with no destructuring.
 */
package unnamed

class Quadruple<T1, T2, T3, T4>(val first: T1, val second: T2, val third: T3, val fourth: T4)
