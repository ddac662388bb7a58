package app.progress;

import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;

import xe.e0_2;
import xe.g0_2;
import xe.s_2;
import xe.t_2;
import xe.z_2;

/**
 * One shared instance. It holds no fields, so every chain can use it.
 */
public final class ProgressInterceptor implements t_2 {
   public static final ProgressInterceptor INSTANCE = new ProgressInterceptor();

   @Override
   public final e0_2 a(t_2.a_2 chain) {
      bf.f_2 realChain = (bf.f_2)chain;
      z_2 request = realChain.f;
      // Proceeds first, then replaces the body of the response that came back.
      e0_2 response = realChain.b(request, realChain.b, realChain.c, realChain.d);
      ProgressAppGlideModule.ProgressDispatcher listener = new ProgressAppGlideModule.ProgressDispatcher();
      e0_2.a_2 builder = new e0_2.a_2(response);
      g0_2 body = response.t;
      // wrap the body so download progress is reported for the request url
      ProgressAppGlideModule.ProgressResponseBody progressBody;
      // A response without a body stays without one. Only a present body is wrapped.
      if (body == null) {
         progressBody = null;
      } else {
         s_2 url = request.a;
         progressBody = new ProgressAppGlideModule.ProgressResponseBody(url, body, listener);
      }
      builder.g = progressBody;
      return builder.a();
   }
}
