package unnamed;

import java.io.IOException;

/**
 * Implementations write length bytes of buf starting at offset, or throw IOException.
 */
public abstract class ByteSink
{
	/**
	 * Writes the given buffer of data to the output.
	 */
	public abstract void write(byte[] buf, int offset, int length) throws IOException;
}
