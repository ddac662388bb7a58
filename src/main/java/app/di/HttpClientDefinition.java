package app.di;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;

import holder.VarargHolder;

import java.util.concurrent.TimeUnit;

import scope.Scope;

import http.HttpClient;

import httputil.ErrorFactory;

/**
 * Builds a new HttpClient each time invoke runs. The scope and parameters are only null-checked.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
   public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

   public HttpClientDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");

      HttpClient.Builder builder = new HttpClient.Builder();
      TimeUnit unit = TimeUnit.MINUTES;
      // Connect, write and read timeouts are each set separately to 10 minutes. Changing one
      // leaves the other two as they are.
      builder.connectTimeout = ErrorFactory.parseTimeout("timeout", 10L, unit);
      builder.writeTimeout = ErrorFactory.parseTimeout("timeout", 10L, unit);
      builder.readTimeout = ErrorFactory.parseTimeout("timeout", 10L, unit);
      HttpClient httpClient = new HttpClient(builder);

      return httpClient;
   }
}
