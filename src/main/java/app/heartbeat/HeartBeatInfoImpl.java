/*
 * Computes a heartbeat code by asking storage whether the current time is on a new day, first for
 * the caller's key and then for a shared global key. The storage is always reached through the
 * provider field set in the constructor. Both checks get the same timestamp.
 */
package app.heartbeat;

import android.content.Context;

import components.ContextProvider;
import components.LazyProvider;

import d8.a_2;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatInfoImpl implements HeartBeatInfo {
    // Not a compile-time constant, so reading it initialises this class.
    public static final int INIT_MARKER;
    public a_2<HeartBeatStorage> storageProvider;

    static {
        INIT_MARKER = 0;
    }

    public HeartBeatInfoImpl(Context context, Set<HeartBeatSource> set) {
        LazyProvider lazyProvider = new LazyProvider<>(new ContextProvider(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
        this.storageProvider = lazyProvider;
    }

    @Override
    public int getHeartBeatCode(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // recordIfNewDay stores the time whenever it returns true, so a key reports a new day at
        // most once per formatted date.
        boolean recordIfNewDay = this.storageProvider.get().recordIfNewDay(str, currentTimeMillis);
        HeartBeatStorage heartBeatStorage = this.storageProvider.get();
        boolean recordIfNewDay2;
        synchronized (heartBeatStorage) {
            recordIfNewDay2 = heartBeatStorage.recordIfNewDay("fire-global", currentTimeMillis);
        }
        // Example: the first call ever for key x finds neither key stored and returns 4. A second
        // call for x on the same day returns 1. A call for a new key y that day returns 2.
        if (recordIfNewDay && recordIfNewDay2) {
            return 4;
        }
        if (recordIfNewDay2) {
            return 3;
        }
        return recordIfNewDay ? 2 : 1;
    }
}
