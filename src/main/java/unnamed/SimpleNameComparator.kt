/*
 * Orders values cast to Class by simple name; other values throw ClassCastException.
 */
package unnamed

import kotlin.comparisons.compareValues

class SimpleNameComparator<T> : Comparator<T> {

    override fun compare(
            clazzA: T, clazzB: T) = compareValues((clazzA as Class<*>).simpleName, (clazzB as Class<*>).simpleName)

}
