/*
 * Supplies the user DAO to Koin by resolving AppDatabase from the given scope and returning the
 * result of its userDao() call; the DAO comes from the database rather than being constructed
 * here.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.quatetra.app.data.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DaoProvider extends Lambda implements Function2 {
   public static final DaoProvider INSTANCE = new DaoProvider();

   public DaoProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The scope returns a plain Object, so the cast on the next line is what enforces the
      // AppDatabase type.
      Object database = scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
      return ((AppDatabase)database).userDao();
   }
}
