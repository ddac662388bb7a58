package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import com.quatetra.app.data.database.AppDatabase;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class DaoProvider extends Lambda implements Function2 {
   public static final DaoProvider INSTANCE = new DaoProvider();

   public DaoProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$single");
      Intrinsics.e(parameters, "it");
      Object database = scope.b(Reflection.a(AppDatabase.class), null, null);
      // A non-AppDatabase result fails the cast first. A null one throws NullPointerException on
      // the userDao() call.
      return ((AppDatabase)database).userDao();
   }
}
