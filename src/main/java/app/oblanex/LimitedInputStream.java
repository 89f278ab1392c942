/*
 * Wraps a file stream so callers see end of stream once a byte budget is used up. Each read counts
 * down remainingBytes and returns -1 once it reaches zero. close also zeroes the budget, so any
 * later read reports end of stream.
 */
package app.oblanex;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads at most {@code remainingBytes} bytes from the wrapped stream. */
public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public long remainingBytes;

    public LimitedInputStream(FileInputStream source, long remainingBytes) {
        this.source = source;
        this.remainingBytes = remainingBytes;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        this.source.close();
        this.remainingBytes = 0L;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.remainingBytes <= 0) {
            return -1;
        }
        this.remainingBytes--;
        return this.source.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remainingBytes <= 0) {
            return -1;
        }
        // Caps the request at the remaining budget, so the int cast cannot overflow: with 10 bytes
        // left and a 4096-byte request, at most 10 bytes are asked of the source.
        long min = Math.min(length, this.remainingBytes);
        int read = this.source.read(buffer, offset, (int) min);
        if (read != -1) {
            this.remainingBytes -= read;
        }
        return read;
    }
}
