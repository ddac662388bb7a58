/*
 * Supplies a NetworkHandler to Koin: invoke resolves the Android Context from the given scope and
 * hands it to the NetworkHandler constructor. A failed Context lookup is turned into a
 * MissingAndroidContextException, which is thrown through the generic rethrow helper so invoke
 * needs no throws clause.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.NetworkHandler;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.android.error.MissingAndroidContextException;

public final class AndroidContextProvider extends Lambda implements Function2 {
   public static final AndroidContextProvider INSTANCE = new AndroidContextProvider();

   public AndroidContextProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      Intrinsics.checkParameterIsNotNull(scope, "$this$androidContext");

      Context context;
      try {
         // Any Exception from this lookup, not only a missing definition, ends in the
         // MissingAndroidContextException below.
         context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      } catch (Exception exception) {
         throw rethrow(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
      }

      return new NetworkHandler(context);
   }

   // Throws a possibly checked exception without declaring it, as the Kotlin original does
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast to T a no-op, so the throwable leaves unchanged; the
      // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
      // the branch end, though the method never returns normally.
      throw (T) thrown;
   }
}
