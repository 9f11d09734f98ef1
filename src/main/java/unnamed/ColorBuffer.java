package unnamed;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/***
 * Buffer of RGBA color data for rendering. Large buffers are written in chunks
 * and copied into a single byte buffer when the buffer is first bound.
 */
public class ColorBuffer {
	protected byte[] bytes;
	protected int elementCount;
	private int capacity;
	private int position;
	private boolean fixedSize;
	protected int vertexCount = 0;
	protected ChunkedByteBuffer largeBuffer;
	ByteBuffer byteBuffer;
	private int alpha = 0;

	/**
	 * Constructs a new color buffer, with a capacity for placing capacity RGBA
	 * values into the buffer before reallocation is required.
	 * @param capacity the number of elements to reserve space for.
	 */
	public ColorBuffer(final int capacity) {
		this(capacity, false);
	}

	/**
	 * Constructs a new color buffer.
	 *
	 * @param capacity used to allocate buffers.
	 * @param fixedSize is true to always use a single array, with a warning when it has to grow.
	 */
	public ColorBuffer(final int capacity, final boolean fixedSize) {
		this.fixedSize = fixedSize;
		this.capacity = capacity;
		position = 0;
		if (bytes == null) {
			// Create buffers
			final int count = 4 * this.capacity;
			// Each element takes 4 bytes, so a capacity of 1000 needs 4000 bytes and fits one
			// array, while 1024 needs 4096 and is chunked unless fixedSize is set.
			if (count < 4096 || this.fixedSize) {
				bytes = new byte[count];
			} else {
				largeBuffer = new ChunkedByteBuffer(count);
				// Makes bytes and position refer to the first chunk, so the put methods write
				// straight into it.
				refreshBuffer();
			}
		} else {
			if (largeBuffer != null) {
				largeBuffer.reset();
				refreshBuffer();
			}
		}
		elementCount = 0;
		byteBuffer = null;
	}

	/**
	 * Commits the current position to largeBuffer and takes its current chunk and offset
	 * as bytes and position.
	 */
	private void refreshBuffer() {
		if (largeBuffer != null) {
			largeBuffer.commit(position);
			bytes = (byte[]) largeBuffer.currentChunk;
			position = largeBuffer.chunkOffset;
		}
	}

	/**
	 * Adds one or more ARGB values to the buffer.
	 * @param color the ARGB value
	 * @param count the number of times it is repeated.
	 */
	public final void putArgb(final int color, final int count) {
		// Bytes are stored in A, R, G, B order; putRgba stores the same color as R, G, B, A.
		final byte a = (byte) (color >>> 24);
		final byte r = (byte) (color >>> 16);
		final byte g = (byte) (color >>> 8);
		final byte b = (byte) (color);
		for (int i = 0; i < count; i++) {
			bytes[position++] = a;
			bytes[position++] = r;
			bytes[position++] = g;
			bytes[position++] = b;
			// A chunk holds 4096 bytes, a multiple of 4, so this check hits exactly at the
			// boundary. Without a large buffer nothing happens here, so the single array must
			// already have been sized through ensureCapacity.
			if (position >= 4096) {
				refreshBuffer();
			}
		}
		elementCount += count;
	}

	/**
	 * Adds one or more ARGB values to the buffer, stored in RGBA byte order.
	 * @param color the ARGB value
	 * @param count the number of times it is repeated.
	 */
	public final void putRgba(final int color, final int count) {
		final byte a = (byte) (color >>> 24);
		final byte r = (byte) (color >>> 16);
		final byte g = (byte) (color >>> 8);
		final byte b = (byte) (color);
		for (int i = 0; i < count; i++) {
			bytes[position++] = r;
			bytes[position++] = g;
			bytes[position++] = b;
			bytes[position++] = a;
			if (position >= 4096) {
				refreshBuffer();
			}
		}
		elementCount += count;
	}


	protected void createByteBuffer(final RenderState renderState) {
		// copy the queued bytes into a newly allocated byte buffer
		final int vertCount = elementCount * 4;
		// Four bytes per element, so 10 elements give a 40-byte buffer.
		this.byteBuffer = renderState.getAllocator().allocateBuffer(vertCount);
		flushBuffer(vertCount, true);
	}

	/**
	 * Creates the byte buffer on first use and binds it as the GL color pointer.
	 * @param renderState current render state.
	 */
	public void bindColorPointer(final RenderState renderState) {
		// The byte buffer is built once; flushBuffer then drops bytes, so puts made after the
		// first bind are not drawn.
		if (this.byteBuffer == null) {
			createByteBuffer(renderState);
		}
		// This is a byte count, four times the element count.
		this.vertexCount = byteBuffer.limit();
		final GL10 gl10 = renderState.getGl();
		gl10.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, this.byteBuffer);
	}

	/**
	 * Hook for releasing GL resources; does nothing here.
	 * @param renderState current render state.
	 */
	public void releaseGl(final RenderState renderState) {
	}

	/**
	 * Destroys the buffer, this releases the resources used.
	 * @param renderState current render state.
	 */
	public final void destroy(final RenderState renderState) {
		releaseGl(renderState);
		if (largeBuffer != null) {
			largeBuffer.release();
			largeBuffer = null;
		}
		bytes = null;
	}

	/**
	 * Ensures that this buffer can hold at least the given number of elements.
	 * @param numElement the required capacity.
	 */
	public final void ensureCapacity(final int numElement) {
		if (numElement > this.capacity) {
			// Grows to at least double. A capacity of 100 asked for 150 becomes 200 elements, or
			// 800 bytes.
			final int numCapacity = Math.max(numElement, capacity * 2);
			final int count = 4 * numCapacity;
			if (largeBuffer == null) {
				// Once chunked, the buffer never goes back to a single array.
				if (count < 4096 || this.fixedSize) {
					if (fixedSize && LogUtil.isLoggable("ColorBuffer", Log.WARN)) {
						Log.w("ColorBuffer", "Attempt to grow fixed size buffer");
					}
					final byte[] newItems = new byte[count];
					System.arraycopy(bytes, 0, newItems, 0, position);
					bytes = newItems;
				} else {
					largeBuffer = new ChunkedByteBuffer(count);
					// Moves the bytes written so far into the chunks, then continues writing in
					// the current chunk.
					largeBuffer.append(bytes, position);
					bytes = (byte[]) largeBuffer.currentChunk;
					position = largeBuffer.chunkOffset;
				}
			} else {
				largeBuffer.ensureCapacity(count);
			}
			this.capacity = numCapacity;
		}
	}

	/**
	 * @return the estimated amount of memory that is being used by this object.
	 */
	public int getMemorySize() {
		int res = 32;
		if (largeBuffer != null) {
			res += largeBuffer.getMemorySize();
		} else if (bytes != null) {
			res += bytes.length + 16;
		}
		if (byteBuffer != null) {
			res += byteBuffer.capacity();
		}
		return res;
	}

	/**
	 * Copies elements into the byte buffer. When alpha is positive, each value is
	 * raised towards 255 by alpha before it is stored.
	 */
	private void putWithAlpha(byte[] elements, int elementCount) {
		if (alpha > 0) {
			for (int i = 0; i < elementCount; ++i) {
				int value = elements[i] & 0xff;
				// With alpha 64, 0 becomes 64, 128 becomes 159 and 255 stays 255.
				value = alpha + ((255 - alpha) * value / 255);
				byteBuffer.put((byte) value);
			}
			// no alpha, data can be copied directly to the byte buffer.
		} else {
			byteBuffer.put(elements, 0, elementCount);
		}

	}

	/**
	 * Fills byteBuffer with vertCount bytes, then sets limit and position so it is read from the
	 * start. The Buffer casts call the base-class methods, not the covariant ByteBuffer overrides
	 * added in Java 9.
	 */
	protected final void flushBuffer(final int vertCount, final boolean destroy) {
		if (largeBuffer == null) {
			putWithAlpha(bytes, vertCount);
		} else {
			// Commits the last, partly filled chunk so that it is copied too.
			refreshBuffer();
			largeBuffer.forEachChunk(new ChunkedByteBuffer.ChunkVisitor() {
				@Override
				public void visit(byte[] e, int elementCount) {
					putWithAlpha(e, elementCount);
				}
			});
		}
		((Buffer) byteBuffer).limit(vertCount);
		((Buffer) byteBuffer).position(0);

		// After this the put methods throw, because bytes is null.
		if (destroy) {
			// Release the large buffer and drop the byte array.
			if (largeBuffer != null) {
				largeBuffer.release();
				largeBuffer = null;
			}
			bytes = null;
		}
	}

	/**
	 * @return the limit of the byte buffer when it was last bound.
	 */
	public final int getVertexCount() {
		return vertexCount;
	}
}
