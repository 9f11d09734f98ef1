/*
 * Output filter that counts every byte passed through. It also tracks whether the stream is at the
 * start of a line, so callers can add a line feed only when one is needed. Every write clears that
 * flag; only writeLineEndIfNeeded or an explicit setAtLineStart sets it.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CrlfOutputStream extends FilterOutputStream {

    public static final byte[] crlf = { '\r', '\n' };
    public static final byte[] lf = { '\n' };

    private long bytesWritten = 0;
    /**
     * Starts false, so the first writeLineEndIfNeeded on a fresh stream emits a line feed.
     */
    private boolean atLineStart = false;

    public CrlfOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public boolean isAtLineStart() {
        return atLineStart;
    }

    public void writeCrlf() throws IOException {
        write(crlf);
    }

    public void writeLineEndIfNeeded() throws IOException {
        if (!isAtLineStart()) {
            write(lf);
            // Order matters: the write just made cleared the flag, so it must be set after the
            // line feed goes out.
            setAtLineStart(true);
        }
    }

    @Override
    public void write(byte[] bytes, int position, int length) throws IOException {
        setAtLineStart(false);
        out.write(bytes, position, length);
        bytesWritten += length;
    }

    public void setAtLineStart(boolean atLineStart) {
        this.atLineStart = atLineStart;
    }

    @Override
    public void write(int byteToWrite) throws IOException {
        setAtLineStart(false);
        out.write(byteToWrite);
        ++bytesWritten;
    }
}
