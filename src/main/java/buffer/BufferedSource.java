/*
 * Declares a buffered byte source that is also a ReadableByteChannel. It adds reads of fixed-width
 * numbers in both byte orders, text and byte runs, plus lookahead, search, comparison and skip
 * operations over data that has not been consumed yet.
 */
package buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    @Deprecated Buffer buffer();

    boolean exhausted();

    /**
     * require declares EOFException for a shortfall, while request reports the same situation
     * through its boolean result instead of throwing.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte();

    short readShort();

    int readInt();

    short readShortLe();

    int readIntLe();

    byte[] readByteArray(long byteCount) throws EOFException;

    long readAll(Sink sink);

    String readUtf8(long byteCount);

    String readUtf8Line();

    ByteString readByteString(long byteCount);

    void skip(long byteCount);

    long indexOf(byte b);

    long indexOfByteString(ByteString bytes);

    long completeSegmentByteCount();

    InputStream inputStream();

    boolean rangeEquals(long offset, ByteString bytes);

    int select(Options options);
}
