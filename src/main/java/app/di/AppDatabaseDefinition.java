/*
 * Builds the Room database for the dependency container. It resolves an Android Context from the
 * scope and picks write-ahead or truncate journaling from the device's low-RAM flag. It then
 * assembles a DatabaseConfiguration named SampleShopDB, loads the generated AppDatabase_Impl class
 * by reflection, instantiates it and initializes it with that configuration. A null context or a
 * missing implementation class ends in an exception.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.quatetra.app.data.database.AppDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.koin.core.parameter.DefinitionParameters;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.koin.core.scope.Scope;

public final class AppDatabaseDefinition extends Lambda implements Function2 {
   public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

   public AppDatabaseDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");

      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      RoomDatabase.MigrationContainer builder = new RoomDatabase.MigrationContainer();

      // Room cannot open the file without a context, so a null lookup falls through to the
      // IllegalArgumentException at the end.
      if(context != null) {
         Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
         FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

         int sdkVersion = Build.VERSION.SDK_INT;
         ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

         // 3 turns write-ahead logging on, 2 leaves it off
         int journalMode;
         // WAL is chosen whenever an ActivityManager exists and the device is not flagged low-RAM.
         // The low-RAM check is only called from KitKat up, so older releases count as not
         // low-RAM. Example: SDK 30 on a low-RAM device gives 2, hence TRUNCATE.
         if(activityManager != null && (sdkVersion >= Build.VERSION_CODES.KITKAT ? !activityManager.isLowRamDevice() : true)) {
            journalMode = 3;
         } else {
            journalMode = 2;
         }

         // The migration container is fresh and empty, and the one IO executor fills both executor
         // slots.
         DatabaseConfiguration config = new DatabaseConfiguration(context, "SampleShopDB", factory, builder, null, true, journalMode == 3 ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE, ioExecutor, ioExecutor, false, false, true, null, null, null, null, null);

         // Load the implementation class generated for the database
         String packageName = AppDatabase.class.getPackage().getName();
         String fullPackage = AppDatabase.class.getCanonicalName();
         // Strips the package and its dot from the canonical name, so
         // com.quatetra.app.data.database.AppDatabase becomes AppDatabase. With an empty package,
         // nothing extra is skipped.
         String name = fullPackage.substring(packageName.length() + (packageName.isEmpty() ? 0 : 1));
         // Dots in nested names become underscores before the suffix, so AppDatabase yields
         // AppDatabase_Impl.
         String implementationClassName = name.replace('.', '_') + "_Impl";

         Object clazz;

         try {
            String fullImplementationName = packageName.isEmpty() ? implementationClassName : packageName + "." + implementationClassName;
            // Passing true runs the class's static initializers on load, using the loader that
            // loaded AppDatabase.
            Class<?> daoImplementation = Class.forName(fullImplementationName, true, AppDatabase.class.getClassLoader());

            clazz = daoImplementation.newInstance();
         } catch (final ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + implementationClassName + " does not exist");
         } catch (final IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
         } catch (final InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
         }
         final RoomDatabase db = (RoomDatabase) clazz;

         // Opens the helper with the configuration, sets the executors, the journal mode and
         // main-thread queries, and checks type converters against the configuration.
         db.init(config);
         return (AppDatabase) db;
      } else {
         throw new IllegalArgumentException("Cannot provide null context for the database.");
      }
   }
}
