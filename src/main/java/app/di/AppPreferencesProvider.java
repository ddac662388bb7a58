/*
 * Supplies the AppPreferences definition as a two-argument Koin function: the scope is the
 * receiver and the definition parameters are the second argument. It resolves a Context from the
 * scope and builds the preferences from it, so a Context must be declared before this definition
 * is first resolved.
 */
package app.di;

import android.content.Context;

import app.preferences.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AppPreferences from the app's Context.
 */
public final class AppPreferencesProvider extends Lambda implements Function2 {
   /**
    * A single stateless instance that the module can pass wherever this definition is needed.
    */
   public static final AppPreferencesProvider INSTANCE = new AppPreferencesProvider();

   public AppPreferencesProvider() {
      // The 2 is the arity Kotlin's Lambda reports, matching Function2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope single = (Scope)receiver;
      Intrinsics.checkNotNullParameter(single, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Both get arguments are null, so the scope resolves the unqualified Context with no
      // parameters and fails if none is declared; every call builds a new AppPreferences.
      return new AppPreferences((Context)single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
