/*
 * Wraps a Source with the same AsyncTimeout protocol as the sink wrapper: enter() before read or
 * close, exit(flag) in finally, and an IOException turned into the timeout's exception when exit()
 * returns true. read passes byteCount straight to the delegate without chunking, so one timeout
 * window covers the whole delegated read.
 */
package buffer;

import java.io.IOException;

public class AsyncTimeoutSource implements Source {
    public final Source source;
    public final AsyncTimeout timeout;

    public AsyncTimeoutSource(AsyncTimeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            // The delegate's result is returned unchanged. The flag is set first, so finally runs
            // exit(true) before the value reaches the caller.
            long result = source.read(sink, byteCount);
            throwOnTimeout = true;
            return result;
        } catch (Exception e) {
            // The wrapped source may throw an IOException it does not declare.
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
            source.close();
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
        return "AsyncTimeout.source(" + source + ")";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
