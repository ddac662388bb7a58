/*
 * Supplies a DAO to the dependency container. When invoked with a scope, it resolves the
 * AppDatabase already bound there and returns the result of its introDao method, so the database
 * must be resolvable before this runs.
 */
package app.di;

import com.quatetra.app.data.database.AppDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class AppDatabaseDaoDefinition2 extends Lambda implements Function2 {
   public static final AppDatabaseDaoDefinition2 INSTANCE = new AppDatabaseDaoDefinition2();

   public AppDatabaseDaoDefinition2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Null qualifier and parameters select the default AppDatabase binding.
      return ((AppDatabase)$this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).introDao();
   }
}
