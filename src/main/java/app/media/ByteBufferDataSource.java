/*
 * Exposes an in-memory ByteBuffer as a MediaDataSource so Android media APIs can read data from
 * memory. The reported size is the buffer's limit, and each read seeks the buffer and copies bytes
 * out of it.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // A read at or past the limit returns -1, which MediaDataSource treats as end of stream.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Example: with limit 100, position 90 and size 20, only 10 bytes remain, so 10 are copied
        // and returned.
        int n = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, n);
        return n;
    }

    @Override
    public final void close() {

    }


}
