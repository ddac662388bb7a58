/*
 * Adds download progress to OkHttp responses. It lets the rest of the chain produce the response,
 * then rebuilds that response with its body wrapped in a ProgressResponseBody. Each wrapped body
 * is keyed by the request URL and gets a new ProgressDispatcher.
 */
package app.progress;

import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {
   /**
    * The interceptor has no fields, so one shared instance serves every client it is added to.
    */
   public static final ProgressInterceptor INSTANCE = new ProgressInterceptor();

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request request = chain.request();
      // The response must be produced before wrapping, because the wrapper reads the real body.
      Response response = chain.proceed(request);
      ProgressAppGlideModule.ProgressDispatcher listener = new ProgressAppGlideModule.ProgressDispatcher();
      Response.Builder builder = response.newBuilder();
      ResponseBody body = response.body();
      // wrap the body so download progress is reported for the request url
      ProgressAppGlideModule.ProgressResponseBody progressBody;
      // When the response has no body, the rebuilt response also has no body.
      if (body == null) {
         progressBody = null;
      } else {
         HttpUrl url = request.url();
         progressBody = new ProgressAppGlideModule.ProgressResponseBody(url, body, listener);
      }
      builder.body(progressBody);
      return builder.build();
   }
}
