/*
 * Builds the Retrofit instance for Koin. It parses and checks the base URL first, then resolves
 * the OkHttpClient from the scope, then takes the shared Gson from AppModules, and only with all
 * three in hand assembles Retrofit with a Gson converter. Each failing step throws, so no partly
 * configured Retrofit is returned.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import java.util.List;

import com.google.gson.Gson;

import org.koin.core.scope.Scope;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitFactory extends Lambda implements Function2 {
   public static final RetrofitFactory INSTANCE = new RetrofitFactory();

   public RetrofitFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The base URL must keep its trailing slash, or the check below throws.
      // The JVM property api.base.url, when set, points it at another server.
      HttpUrl baseUrl = HttpUrl.get(System.getProperty("api.base.url", "https://backend.example/api/v2.1/"));
      // HttpUrl reports a trailing slash as an empty last segment: a path /a/b/ gives segments a,
      // b and an empty one, which passes, while /a/b gives a and b, and the last segment b fails
      // the test.
      List pathSegments = baseUrl.pathSegments();
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
         StringBuilder message = new StringBuilder();
         message.append("baseUrl must end in /: ");
         message.append(baseUrl);
         throw new IllegalArgumentException(message.toString());
      } else {
         // Resolved only after the URL passes, so a bad URL fails without building a client.
         OkHttpClient client = (OkHttpClient)scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
         if (client != null) {
            // Gson comes from a static field rather than from the scope; it must be set before
            // this runs, or the check below throws.
            Gson gson = AppModules.configuration;
            if (gson == null) {
               throw new NullPointerException("gson == null");
            }
            return new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
         } else {
            throw new NullPointerException("client == null");
         }
      }
   }
}
