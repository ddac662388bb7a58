/*
 * Adapts an okio Buffer to java.io.OutputStream by forwarding every byte into it. flush and close
 * do nothing because the bytes already sit in memory, so the buffer stays usable after close.
 */
package buffer;

import java.io.OutputStream;

import okio.Buffer;

public class BufferOutputStream extends OutputStream {
    public final Buffer buffer;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        // The cast keeps only the low 8 bits of b, as OutputStream.write(int) requires.
        buffer.writeByte((byte) b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        buffer.write(data, offset, byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return buffer + ".outputStream()";
    }
}
