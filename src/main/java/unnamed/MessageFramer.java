package unnamed;

import java.io.InputStream;

public interface MessageFramer
{
	/**
	 * Writes out a payload message.
	 * 
	 * @param message
	 *            contains the message to be written out.
	 */
	void writePayload(InputStream message);

	void flush();

	/** Returns true if the framer has been closed. */
	boolean isClosed();

	void close();

	/**
	 * Returns a MessageFramer, so configuration calls can be chained.
	 */
	MessageFramer setCompressor(Compressor compressor);

	void request(int numMessages);
}
