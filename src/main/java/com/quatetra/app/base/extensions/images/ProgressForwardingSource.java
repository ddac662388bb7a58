/*
 * Counts bytes as an OkHttp response body is read and reports them after every read call, end of
 * stream included. Each report sends the running total and the body's content length to the
 * listener of the ProgressResponseBody that owns this source.
 */
package com.quatetra.app.base.extensions.images;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressForwardingSource extends ForwardingSource {
    public long totalBytesRead;
    public final ProgressAppGlideModule.ProgressResponseBody responseBody;
    public final Source delegate;

    @Override // okio.ForwardingSource, okio.Source
    public long read(Buffer sink, long j) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = this.delegate.read(sink, j);
        // Looked up on each call rather than once; OkHttp gives -1 here when the length is
        // unknown.
        long contentLength = this.responseBody.responseBody.contentLength();
        // At end of stream (-1) the total is set to the content length. The last report therefore
        // shows j equal to the length, which ProgressDispatcher treats as finished.
        if (read == -1) {
            this.totalBytesRead = contentLength;
        } else {
            this.totalBytesRead += read;
        }
        ProgressAppGlideModule.ProgressResponseBody progressResponseBody = this.responseBody;
        progressResponseBody.listener.onProgress(progressResponseBody.url, this.totalBytesRead, contentLength);
        return read;
    }

    public ProgressForwardingSource(ProgressAppGlideModule.ProgressResponseBody progressResponseBody, Source source) {
        super(source);
        this.responseBody = progressResponseBody;
        this.delegate = source;
    }
}
