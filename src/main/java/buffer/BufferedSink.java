/*
 * Declares a buffered byte sink that is also a WritableByteChannel. Each write method returns a
 * BufferedSink so calls can be chained, while writeAll drains a Source and returns a long.
 */
package buffer;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    /**
     * Redeclared with no throws clause, so callers using this type need not catch IOException from
     * flush.
     */
    @Override void flush();

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeUtf8(String string);

    BufferedSink writeCodePoint(int codePoint);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeShort(int s);
    BufferedSink writeInt(int i);
    BufferedSink writeLong(long v);
    BufferedSink writeByteArray(byte[] source);
    BufferedSink writeByteArrayRange(byte[] source, int offset, int byteCount);
    long writeAll(Source source);
}
