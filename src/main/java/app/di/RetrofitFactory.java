package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import retrofit.BuiltInConverters;
import retrofit.Platform;
import retrofit.Retrofit;

import converter.GsonConverterFactory;

import functions.Function2;

import holder.DefinitionParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import json.Gson;

import scope.Scope;

import okhttp.HttpUrl;
import okhttp.OkHttpClient;

/**
 * Stateless, so INSTANCE serves every call. Any bad input fails at build time: a malformed URL, a
 * null client or a null Gson.
 */
public final class RetrofitFactory extends Lambda implements Function2 {
   public static final RetrofitFactory INSTANCE = new RetrofitFactory();

   public RetrofitFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$single");
      Intrinsics.e(parameters, "it");
      Platform platform = Platform.a;
      ArrayList converterFactories = new ArrayList();
      ArrayList callAdapterFactories = new ArrayList();
      HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
      // The base URL must keep its trailing slash, or the check below throws.
      urlBuilder.c((HttpUrl)null, "https://backend.example/api/v2.1/");
      HttpUrl baseUrl = urlBuilder.a();
      List pathSegments = baseUrl.f;
      // An empty last entry in pathSegments means the URL ends in "/".
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
         StringBuilder message = new StringBuilder();
         message.append("baseUrl must end in /: ");
         message.append(baseUrl);
         throw new IllegalArgumentException(message.toString());
      } else {
         OkHttpClient client = (OkHttpClient)scope.b(Reflection.a(OkHttpClient.class), null, null);
         if (client != null) {
            Gson gson = AppModules.gson;
            if (gson == null) {
               throw new NullPointerException("gson == null");
            }
            converterFactories.add(new GsonConverterFactory(gson));
            Executor executor = platform.b();
            ArrayList adapterFactories = new ArrayList(callAdapterFactories);
            adapterFactories.addAll(platform.a(executor));
            // Capacity covers the listed factories, one BuiltInConverters and platform.d() more.
            // With the one Gson factory that is 2 + platform.d().
            ArrayList allConverterFactories = new ArrayList((converterFactories.size() + 1) + platform.d());
            // Retrofit uses the first converter that accepts a type, so the built-ins are tried
            // before Gson, and Gson before the platform converters.
            allConverterFactories.add(new BuiltInConverters());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.c());
            // Both lists are unmodifiable, so any later add or remove throws
            // UnsupportedOperationException.
            return new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories), executor, false);
         } else {
            throw new NullPointerException("client == null");
         }
      }
   }
}
