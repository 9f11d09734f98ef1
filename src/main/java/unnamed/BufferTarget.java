/*
 * Interface adding nothing to bv2.
 */
package unnamed;

public interface BufferTarget
		extends bv2 {
}
