/*
 * Wraps a Sink so that each write, flush and close runs inside an AsyncTimeout window: enter()
 * before delegating and exit(flag) in finally. If the delegate fails with an IOException and
 * exit() returns true, the error is swapped for the timeout's newTimeoutException and rethrown
 * unchecked. Writes are split into chunks of whole segments, and each chunk gets its own window,
 * so a long write is not timed as a single call.
 */
package buffer;

import java.io.IOException;

public class AsyncTimeoutSink implements Sink {
    public final Sink sink;
    public final AsyncTimeout timeout;

    public AsyncTimeoutSink(AsyncTimeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // Rejects a negative byteCount or one larger than source.size before anything is written
        // or any timeout is entered.
        Util.checkOffsetAndCount(source.size, 0, byteCount);

        while (byteCount > 0) {

            // Collect whole segments until 64 KiB or byteCount is reached.
            long toWrite = 0L;
            // The loop sums limit-pos from the head segment until the total reaches 0x10000 or
            // byteCount, clipping to byteCount. Example: byteCount 10000 over two 8192-byte
            // segments gives 8192, then 16384, clipped to 10000. With 3000-byte segments and a
            // large byteCount, it stops at 66000, so a chunk can pass 64 KiB by less than one
            // segment.
            for (Segment s = source.head; toWrite < 0x10000; s = s.next) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // The flag stays false if the delegate throws, and becomes true only after it returns,
            // so exit(boolean) in finally can tell the two paths apart.
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                sink.write(source, toWrite);
                // byteCount drops only after a successful delegate write, so the outer loop ends
                // exactly when every requested byte has been handed on.
                byteCount -= toWrite;
                throwOnTimeout = true;
            } catch (Exception e) {
                // The wrapped sink may throw an IOException it does not declare.
                if (e instanceof IOException && timeout.exit()) {
                    throw sneakyThrow(timeout.newTimeoutException((IOException) e));
                }
                throw e;
            } finally {
                timeout.exit(throwOnTimeout);
            }
        }
    }

    @Override
    public void flush() {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.flush();
            throwOnTimeout = true;
        } catch (Exception e) {
            if (e instanceof IOException && timeout.exit()) {
                throw sneakyThrow(timeout.newTimeoutException((IOException) e));
            }
            throw e;
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.close();
            throwOnTimeout = true;
        } catch (Exception e) {
            if (e instanceof IOException && timeout.exit()) {
                throw sneakyThrow(timeout.newTimeoutException((IOException) e));
            }
            throw e;
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so flow analysis sees the branch end.
        throw (T) thrown;
    }
}
