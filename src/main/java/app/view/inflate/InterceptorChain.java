/*
 * Runs ViewPump interceptors in sequence. Each chain object holds the full interceptor list and
 * the position of the interceptor to run. proceed builds a chain one step further carrying the
 * given request and passes it to the current interceptor, which may call proceed again to reach
 * the next one.
 */
package app.view.inflate;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import java.util.List;

public final class InterceptorChain implements Interceptor.Chain {

    public final List<Interceptor> interceptors;
    public final int index;
    public final InflateRequest request;

    public InterceptorChain(
            final List<? extends Interceptor> interceptors,
            final int index,
            final InflateRequest request) {
        this.interceptors = (List<Interceptor>) interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public InflateResult proceed(final InflateRequest request) {
        // Running past the end throws, so the last interceptor must build a result itself rather
        // than call proceed. For example, with two interceptors, index 2 throws AssertionError.
        if (this.index >= this.interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        } else {
            InterceptorChain next = new InterceptorChain(this.interceptors, this.index + 1, request);
            Interceptor interceptor = this.interceptors.get(this.index);

            return interceptor.intercept(next);
        }
    }

    @Override
    public InflateRequest request() {
        return this.request;
    }

}
