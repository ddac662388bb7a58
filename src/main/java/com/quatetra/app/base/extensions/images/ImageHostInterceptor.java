/*
 * Rewrites image requests for a fixed set of hosts to the server named by the api.base.url system
 * property, keeping their path and query, and passes every other request through unchanged.
 * INSTANCE is the shared interceptor.
 */
package com.quatetra.app.base.extensions.images;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the JVM property api.base.url is set (as RetrofitFactory reads it), the image loads the app
 * addresses to its image hosts go to that server (scheme, host and port), each keeping its path.
 * The property is read per request; without it the addresses stay as they are.
 */
public final class ImageHostInterceptor implements Interceptor {
    public static final ImageHostInterceptor INSTANCE = new ImageHostInterceptor();
    public static final List<String> HOSTS = Arrays.asList("cdn.example", "shop.example", "store.example", "images.example", "assets.example", "media.example");

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String baseUrl = System.getProperty("api.base.url");
        // Matching is exact on the host name, so subdomains of the listed hosts are not rewritten.
        if (baseUrl != null && HOSTS.contains(request.url().host())) {
            HttpUrl server = HttpUrl.get(baseUrl);
            // Only the scheme, host and port are taken from the server, so a base path on
            // api.base.url is dropped. A property that cannot be parsed makes HttpUrl.get throw.
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
