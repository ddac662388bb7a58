/*
 * Sets up process-wide services when the application starts. It registers for process lifecycle
 * events, starts the Koin container with the app module, installs a ViewPump with a Calligraphy
 * font interceptor, adds a pretty-printing log adapter and subscribes to two messaging topics.
 * KoinSetup is the start-up block handed to startKoin, which calls it with the KoinApplication as
 * its argument. onTerminate stops the container that onCreate started.
 */
package com.quatetra.app;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.BaseApplication;

import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import app.di.AppModules;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContextKt;

public final class App extends BaseApplication implements LifecycleObserver {
   @Override
   public void onCreate() {
      super.onCreate();
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      // Runs KoinSetup before returning, so the container is ready before anything resolves
      // dependencies from it.
      GlobalContextKt.startKoin(new KoinSetup());
      ViewPump.Companion viewPump = ViewPump.Companion;
      ViewPump.Builder builder = viewPump.builder();
      // Views without their own font attribute get the default font; R.attr.fontPath names the
      // attribute each view is checked for.
      builder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/SF-Pro-Rounded-Medium.otf")
            .setFontAttrId(R.attr.fontPath).build()));
      // The built ViewPump is fixed, so every interceptor must be on the builder before this call.
      viewPump.init(builder.build());
      PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().build();
      Logger.addLogAdapter(new PrettyLogAdapter(formatStrategy));
      FirebaseMessaging.getInstance().subscribeToTopic("MAMANG_SAYUR_GLOBAL");
      FirebaseMessaging.getInstance().subscribeToTopic("MAMANG_SAYUR_CLIENT");
   }

   // Only emulated processes (Robolectric ends each test's application this way) terminate: Koin is
   // stopped so that the next start begins with an empty container.
   @Override
   public void onTerminate() {
      GlobalContextKt.stopKoin();
      super.onTerminate();
   }

   // Koin start-up block: declares the Android context and application, then loads the app modules.
   private final class KoinSetup extends Lambda implements Function1 {
      KoinSetup() {
         // Arity 1 matches the single KoinApplication argument.
         super(1);
      }

      @Override
      public Object invoke(Object receiver) { return f(receiver); }
      public Object f(Object receiver) {
         KoinApplication koinApplication = (KoinApplication) receiver;
         App app = App.this;
         // Declares the Android Context and Application in the root scope.
         KoinExtKt.androidContext(koinApplication, app);
         List modules = CollectionsKt.listOf(AppModules.appModule);
         koinApplication.modules(modules);
         // Kotlin expects Unit from a block that returns nothing.
         return Unit.INSTANCE;
      }
   }
}
