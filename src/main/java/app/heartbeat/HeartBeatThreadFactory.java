/*
 * A single shared factory that names every thread heartbeat-information-executor. It reads
 * HeartBeatInfoImpl.INIT_MARKER before creating each thread.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        int initMarker = HeartBeatInfoImpl.INIT_MARKER;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
