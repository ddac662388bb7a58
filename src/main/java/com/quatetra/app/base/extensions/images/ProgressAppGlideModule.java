/*
 * Routes Glide's URL image loads through an OkHttp client that carries a progress interceptor and
 * a host interceptor, and supplies the pieces that report download progress. ProgressResponseBody
 * wraps a response body so every read passes through a ProgressForwardingSource. That source adds
 * up the bytes read and calls the body's ProgressListener. ProgressDispatcher is one such
 * listener: it looks up a ProgressReporter stored in its static listeners map under the URL's
 * string form, throttles by scaled percentage, and posts a ProgressNotifier to the main thread. A
 * reporter must be in that map before reading starts, or every update for its URL is dropped.
 */
package com.quatetra.app.base.extensions.images;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.progress.ProgressInterceptor;
import app.progress.ProgressNotifier;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressAppGlideModule extends AppGlideModule {

    /**
     * Called after each read of a wrapped body with the URL, the bytes read so far (j) and the
     * content length (j2).
     */
    public interface ProgressListener {
        void onProgress(HttpUrl httpUrl, long j, long j2);
    }

    /**
     * Receives progress for one URL. getScale sets how many percent wide each reporting step is,
     * and 0 asks for an update on every read.
     */
    public interface ProgressReporter {
        float getScale();

        void update(long j, long j2);
    }

    @Override // com.bumptech.glide.module.AppGlideModule
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Both checks throw when given null; registry is used without a check.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(ProgressInterceptor.INSTANCE);
        // After the progress interceptor, so progress stays keyed by the address the app loads.
        builder.addInterceptor(ImageHostInterceptor.INSTANCE);

        // Replacing the GlideUrl-to-InputStream loader makes every URL load in Glide use this
        // client instead of Glide's default loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }

    public static final class ProgressResponseBody extends ResponseBody {
        /**
         * Created on the first source() call and then reused, so each body has one counting
         * wrapper and one running total.
         */
        public BufferedSource bufferedSource;
        public final ProgressListener listener;
        public final ResponseBody responseBody;
        public final HttpUrl url;

        @Override // okhttp3.ResponseBody
        public BufferedSource source() {
            // A second wrapper would start its own total from zero, so the wrap happens only once.
            if (this.bufferedSource == null) {
                BufferedSource source = this.responseBody.source();
                Intrinsics.checkNotNullExpressionValue(source, "responseBody.source()");
                this.bufferedSource = Okio.buffer(new ProgressForwardingSource(this, source));
            }
            BufferedSource bufferedSource = this.bufferedSource;
            Intrinsics.checkNotNull(bufferedSource);
            return bufferedSource;
        }

        public ProgressResponseBody(HttpUrl url, ResponseBody responseBody, ProgressListener progressListener) {
            this.url = url;
            this.responseBody = responseBody;
            this.listener = progressListener;
        }

        @Override // okhttp3.ResponseBody
        public long contentLength() {
            // Passed straight through; ProgressForwardingSource reads it on every read as the
            // total to report against.
            return this.responseBody.contentLength();
        }

        @Override // okhttp3.ResponseBody
        public MediaType contentType() {
            return this.responseBody.contentType();
        }
    }

    public static final class ProgressDispatcher implements ProgressListener {
        public static final ProgressDispatcher INSTANCE = new ProgressDispatcher();
        /**
         * Keyed by String.valueOf of the URL, the same key onProgress builds. The map is
         * synchronized because reports arrive from whatever thread consumes the body.
         */
        public static final Map<String, ProgressReporter> listeners = Collections.synchronizedMap(new HashMap<>());
        /**
         * Holds the last percentage step posted for each URL, so a repeat of the same step can be
         * skipped.
         */
        public static final Map<String, Long> lastPercents = Collections.synchronizedMap(new HashMap<>());
        /**
         * Posting through this handler runs each ProgressNotifier on the main thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override // com.quatetra.app.base.extensions.images.ProgressAppGlideModule.ProgressListener
        public void onProgress(HttpUrl url, long j, long contentLength) {
            // A null url becomes the key "null" rather than throwing.
            String str = String.valueOf(url);
            ProgressReporter progressReporter = listeners.get(str);
            if (progressReporter == null) {
                return;
            }
            // Once bytes read reach the content length, both entries are dropped, so later calls
            // for this URL return early. This call still uses the reporter fetched above.
            if (contentLength <= j) {
                listeners.remove(str);
                lastPercents.remove(str);
            }
            float scale = progressReporter.getScale();
            boolean z = true;
            // Only notify when the scaled percentage changed; otherwise always notify
            if (scale != 0.0f && j != 0 && contentLength != j) {
                z = false;
                // Example: j = 30000 of 200000 bytes with scale 5 gives 15 percent, and 15 / 5 =
                // step 3. A post then happens only when the step number changes, about every 5
                // percent.
                long totalBytesRead = (long) (((j * 100.0f) / ((float) contentLength)) / scale);
                Long l = lastPercents.get(str);
                if (l == null || (totalBytesRead != l.longValue())) {
                    lastPercents.put(str, totalBytesRead);
                    z = true;
                }
            }
            if (z) {
                // The notifier gets the raw byte counts, not the step number.
                this.handler.post(new ProgressNotifier(progressReporter, j, contentLength));
            }
        }
    }
}
