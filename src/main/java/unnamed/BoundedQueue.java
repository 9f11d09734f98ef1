/*
 * Abstract QueueBase subclass; its constructor passes the byte count up.
 */
package unnamed;

abstract class BoundedQueue<E> extends QueueBase<E> {
	public BoundedQueue(int bytes) {
		super(bytes);
	}
}
