/*
 * Adapts MeasurementApi onto a MeasurementClient by packaging each call as a task for the client's
 * executor. Queries pair their task with a fresh ResultLatch and block the calling thread until
 * the task delivers or a per-call timeout passes, then substitute defaults when nothing usable
 * came back. Setters and logEvent only enqueue their task and return at once. forwardEvent instead
 * calls the client directly on the caller's thread.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import analytics.ConditionalPropertyTask;
import analytics.MaxUserPropertiesTask;
import analytics.MeasurementClient;
import analytics.QueryTask;
import analytics.ResultLatch;
import analytics.UpdateTask;
import analytics.UserPropertiesTask;

import app.support.MeasurementApi;

public final class MeasurementBridge implements MeasurementApi {

    /**
     * Every call goes through this client: its executor runs all queued tasks, and its idCounter
     * feeds the event-id fallback.
     */
    public final MeasurementClient service;

    public MeasurementBridge(MeasurementClient service) {
        this.service = service;
    }

    @Override // app.support.MeasurementApi
    public final String getAppInstanceId() {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        QueryTask task = new QueryTask(s, box, 0);
        s.executor.execute(task);
        return box.awaitString(500L);
    }

    @Override // app.support.MeasurementApi
    public final String getCurrentScreenName() {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        QueryTask task = new QueryTask(s, box, 1);
        s.executor.execute(task);
        return box.awaitString(50L);
    }

    @Override // app.support.MeasurementApi
    public final String getGmpAppId() {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        QueryTask task = new QueryTask(s, box, 3);
        s.executor.execute(task);
        return box.awaitString(500L);
    }

    @Override // app.support.MeasurementApi
    public final int getMaxUserProperties(String origin) {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        s.executor.execute(new MaxUserPropertiesTask(s, origin, box));
        Integer count = ResultLatch.unwrap(box.awaitBundle(10000L), Integer.class);
        return count == null ? 25 : count;
    }

    @Override // app.support.MeasurementApi
    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        s.executor.execute(new UserPropertiesTask(s, origin, prefix, includeInternal, box));
        Bundle bundle = box.awaitBundle(5000L);
        // A null or empty bundle yields the immutable Collections.emptyMap, so callers must not
        // add to the result.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap properties = new HashMap(bundle.size());
        // Only numeric and string values are passed on
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // For example, {a=1L, b=true, c="x"} gives {a=1L, c="x"}; Integer and Boolean values
            // are dropped like any other type not listed.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                properties.put(key, value);
            }
        }
        return properties;
    }

    @Override // app.support.MeasurementApi
    public final List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        s.executor.execute(new ConditionalPropertyTask(s, origin, prefix, box));
        // Same 5 s wait as getUserProperties; a missing list becomes an immutable empty list.
        List list = ResultLatch.unwrap(box.awaitBundle(5000L), List.class);
        return list != null ? list : Collections.emptyList();
    }

    @Override // app.support.MeasurementApi
    public final void logEvent(String origin, String name, Bundle params) {
        MeasurementClient s = this.service;
        // Reuses ConditionalPropertyTask through its origin/name/params constructor and returns
        // without waiting for the task to run.
        s.executor.execute(new ConditionalPropertyTask(s, origin, name, params));
    }

    @Override // app.support.MeasurementApi
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementClient s = this.service;
        // UpdateTask serves three setters, selected by constructor: a Bundle here, and a String
        // with selector 0 for the session id or 1 for clearing a property.
        s.executor.execute(new UpdateTask(s, bundle));
    }

    @Override // app.support.MeasurementApi
    public final void setSessionId(String value) {
        MeasurementClient s = this.service;
        s.executor.execute(new UpdateTask(s, value, 0));
    }

    @Override // app.support.MeasurementApi
    public final void clearConditionalUserProperty(String name) {
        MeasurementClient s = this.service;
        s.executor.execute(new UpdateTask(s, name, 1));
    }

    @Override // app.support.MeasurementApi
    public final void forwardEvent(String origin, String name, Bundle params) {
        // Unlike logEvent, this call runs on the caller's thread instead of being queued on the
        // executor.
        this.service.logEvent(origin, name, params);
    }

    @Override // app.support.MeasurementApi
    public final long generateEventId() {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        // Mode 2 asks the client for an id, with a 500 ms wait.
        QueryTask task = new QueryTask(s, box, 2);
        s.executor.execute(task);
        Long id = ResultLatch.unwrap(box.awaitBundle(500L), Long.class);
        if (id != null) {
            return id;
        }
        // No id delivered in time: fall back to a locally generated one
        long next = s.idCounter + 1;
        s.idCounter = next;
        return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + next;
    }

    @Override // app.support.MeasurementApi
    public final String getAppName() {
        MeasurementClient s = this.service;
        ResultLatch box = new ResultLatch();
        // Mode 4 with a 500 ms wait, the same pattern as getGmpAppId.
        QueryTask task = new QueryTask(s, box, 4);
        s.executor.execute(task);
        return box.awaitString(500L);
    }
}
