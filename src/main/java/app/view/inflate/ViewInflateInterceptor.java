/*
 * Final interceptor: it builds the view with the request's fallback view creator and wraps it in
 * an InflateResult, without calling proceed on the chain.
 */
package app.view.inflate;

import android.view.View;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public final class ViewInflateInterceptor implements Interceptor {

    @Override
    public InflateResult intercept(final Interceptor.Chain chain) {
        InflateRequest request = chain.request();
        View view = request.fallbackViewCreator().onCreateView(
                request.parent(),
                request.name(),
                request.context(),
                request.attrs()
        );
        // With no view, the requested name is reported. Otherwise the created view's actual class
        // name is reported, which can differ from the requested name.
        String qName = view == null ? request.name() : view.getClass().getName();
        return new InflateResult(
                view,
                qName,
                request.context(),
                request.attrs()
        );
    }
}
