package com.quatetra.app;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.BaseApplication;

import com.google.firebase.messaging.FirebaseMessaging;

import app.di.AppModules;

import fe.l_2;

import g2.i_2;

import app.core.q_2;

import i5.kg;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import jf.a_2;

import di.scope.d_2;

import qf.b_2;
import qf.c_2;

import td.e_2;

/**
 * Registers itself as a process-lifecycle observer, so it must implement LifecycleObserver.
 */
public final class App extends BaseApplication implements LifecycleObserver {
   @Override
   public void onCreate() {
      // The base class's own start-up runs before anything below is configured.
      super.onCreate();
      // Observes the whole process lifecycle, not any single activity.
      ProcessLifecycleOwner.get().getLifecycle().a(this);
      mf.b_2.a(new KoinSetup());
      e_2.c_2 viewPump = e_2.g;
      e_2.a_2 builder = viewPump.a();
      // Calligraphy gets a default font and the fontPath attribute, so views without their own
      // fontPath fall back to SF-Pro-Rounded-Medium.
      builder.a(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/SF-Pro-Rounded-Medium.otf")
            .setFontAttrId(R.attr.fontPath).build()));
      viewPump.c(builder.b());
      qd.e_2 formatStrategy = qd.e_2.a().a();
      qd.d_2.a(new PrettyLogAdapter(formatStrategy));
      // Each install subscribes to two topics, one shared with every app and one for the client
      // app only.
      FirebaseMessaging.getInstance().j("MAMANG_SAYUR_GLOBAL");
      FirebaseMessaging.getInstance().j("MAMANG_SAYUR_CLIENT");
   }

   // Koin start-up block: declares the Android context and application, then loads the app modules.
   private final class KoinSetup extends ge.k_2 implements l_2 {
      KoinSetup() {
         super(1);
      }

      @Override
      public Object f(Object receiver) {
         d_2 koinApplication = (d_2) receiver;
         App app = App.this;
         d_2 companion = d_2.c;
         c_2 logger = d_2.b;
         b_2 infoLevel = b_2.INFO;
         // Logs only when INFO is enabled.
         if (logger.c(infoLevel)) {
            d_2.b.b("[init] declare Android Context");
         }
         i_2 contextRegistry = koinApplication.a.b.a;
         a_2 contextFactory = new a_2(app);
         nf.b_2 singleKind = nf.b_2.Single;
         nf.a_2 contextDefinition = new nf.a_2<>(null, null, q_2.a(Context.class));
         contextDefinition.b(contextFactory);
         contextDefinition.c(singleKind);
         contextRegistry.h(contextDefinition);
         i_2 applicationRegistry = koinApplication.a.b.a;
         jf.b_2 applicationFactory = new jf.b_2(app);
         nf.a_2 applicationDefinition = new nf.a_2<>(null, null, q_2.a(Application.class));
         applicationDefinition.b(applicationFactory);
         applicationDefinition.c(singleKind);
         applicationRegistry.h(applicationDefinition);
         List modules = kg.f(AppModules.appModule);
         // Loading is timed and counted only when INFO logging is on. Otherwise the modules are
         // loaded without either.
         if (d_2.b.c(infoLevel)) {
            double duration = j5.j_2.i(new lf.c_2(koinApplication, modules));
            int size = ((HashSet) koinApplication.a.b.a.n).size();
            Iterable definitions = ((ConcurrentHashMap) koinApplication.a.a.n).values();
            ArrayList<Integer> definitionCounts = new ArrayList<>(xd.c_2.r(definitions, 10));
            for (uf.b_2 scope : (Iterable<uf.b_2>) definitions) {
               definitionCounts.add(Integer.valueOf(scope.a.size()));
            }
            // Sums the definitions of every scope, then adds the HashSet's size. For example,
            // scopes holding 3 and 5 plus 2 set entries log "total 10".
            int total = xd.f_2.u(definitionCounts) + size;
            d_2.b.b("total " + total + " registered definitions");
            d_2.b.b("load modules in " + duration + " ms");
         } else {
            koinApplication.a(modules);
         }
         return wd.k_2.a;
      }
   }
}
