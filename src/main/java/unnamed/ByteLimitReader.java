/*
 * Tracks how many bytes have been read from a byte range and narrows the visible end of that range
 * when a size limit is pushed. Positions are counted from the start offset. pushLimit turns a
 * relative size into an absolute limit, trims bufferEnd to it, and records how much it cut off so
 * that the next push can restore those bytes first.
 */
package unnamed;

final class ByteLimitReader extends InputStreamBase {
    private int bufferSizeAfterLimit;
    private int currentLimit = Integer.MAX_VALUE;
    private int bufferEnd;
    private int bufferStart;
    private int totalRetired;

    ByteLimitReader(byte[] buf, int off, int len, boolean s) {
        this.bufferEnd = off + len;
        totalRetired = this.bufferStart = off;
    }

    // Returns the previous limit so that it can be restored later.
    public final int pushLimit(int byteLimit) throws ParseException2 {
        if (byteLimit < 0) {
            throw new ParseException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        } else {
            // Converts the relative size into an absolute position measured from the start offset.
            byteLimit += getBytesRead();
            int oldLimit = this.currentLimit;
            if (byteLimit > oldLimit) {
                throw ParseException2.truncatedMessage();
            } else {
                currentLimit = byteLimit;
                // Example: offset 0, length 100, 10 bytes read, pushLimit(20): the limit becomes
                // 30, so 70 bytes are hidden and bufferEnd becomes 30.
                bufferEnd += bufferSizeAfterLimit;
                int bufferSize = this.bufferEnd - totalRetired;
                if (bufferSize > currentLimit) {
                    bufferSizeAfterLimit = bufferSize - currentLimit;
                    bufferEnd -= bufferSizeAfterLimit;
                } else {
                    bufferSizeAfterLimit = 0;
                }

                return oldLimit;
            }
        }
    }

    public final int getBytesRead() {
        return bufferStart - totalRetired;
    }
}
