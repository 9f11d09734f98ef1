package unnamed;

/**
 * Representing a set with an eight of things.
 * 
 * @param <T1> the first type in the octuple
 * @param <T2> the second type in the octuple
 * @param <T3> the third type in the octuple
 * @param <T4> the fourth type in the octuple
 * @param <T5> the fifth type in the octuple
 * @param <T6> the sixth type in the octuple
 * @param <T7> the seventh type in the octuple
 * @param <T8> the eighth type in the octuple
 */
public interface Octuple<T1, T2, T3, T4, T5, T6, T7, T8> extends Marker {}
