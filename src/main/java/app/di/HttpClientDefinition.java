/*
 * Produces the OkHttp client for the container, built fresh on each invoke with nothing resolved
 * from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import java.util.concurrent.TimeUnit;

import org.koin.core.scope.Scope;

import okhttp3.OkHttpClient;

public final class HttpClientDefinition extends Lambda implements Function2 {
   public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

   public HttpClientDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");

      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // All three limits share this unit, so connecting, writing and reading may each wait up to
      // 10 minutes (600 seconds) before that phase times out.
      TimeUnit unit = TimeUnit.MINUTES;
      builder.connectTimeout(10L, unit);
      builder.writeTimeout(10L, unit);
      builder.readTimeout(10L, unit);
      OkHttpClient httpClient = builder.build();

      return httpClient;
   }
}
