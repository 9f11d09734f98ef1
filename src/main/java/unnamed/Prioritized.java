/*
 * Marks types whose values can be ordered against other Prioritized values.
 */
package unnamed;

public interface Prioritized extends Comparable<Prioritized> {

}
