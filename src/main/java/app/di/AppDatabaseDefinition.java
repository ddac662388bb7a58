package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.quatetra.app.data.database.AppDatabase;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import app.alvolor.DatabaseConfiguration;
import app.alvolor.DelegatingOpenHelper;
import app.alvolor.OpenHelperDelegate;
import app.alvolor.RoomDatabase;
import app.alvolor.TransactionExecutor;

import sqliteframework.OpenHelperFactory;

import holder.VarargHolder;

import executor.ArchTaskExecutor;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import scope.Scope;

/**
 * Builds the AppDatabase by hand. It loads the generated implementation class, configures it, and
 * checks type converters against the configuration.
 */
public final class AppDatabaseDefinition extends Lambda implements Function2 {
   public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

   public AppDatabaseDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");

      // A null Context skips all setup and ends in the IllegalArgumentException at the bottom.
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      RoomDatabase.Builder builder = new RoomDatabase.Builder();

      if(context != null) {
         Executor ioExecutor = ArchTaskExecutor.ioThreadExecutor;
         OpenHelperFactory factory = new OpenHelperFactory();

         int sdkVersion = Build.VERSION.SDK_INT;
         ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

         // 3 turns write-ahead logging on, 2 leaves it off
         int journalMode;
         // WAL is chosen only when an ActivityManager exists and, from KitKat on, the device is
         // not low-RAM. Before KitKat the RAM check is skipped.
         if(activityManager != null && (sdkVersion >= Build.VERSION_CODES.KITKAT ? !activityManager.isLowRamDevice() : true)) {
            journalMode = 3;
         } else {
            journalMode = 2;
         }

         // The same I/O executor is passed twice, so queries and transactions share one pool.
         DatabaseConfiguration config = new DatabaseConfiguration(context, "SampleShopDB", factory, builder, null, true, journalMode, ioExecutor, ioExecutor, false, false, true, null, null, null, null, null);

         // Load the implementation class generated for the database
         String packageName = AppDatabase.class.getPackage().getName();
         String fullPackage = AppDatabase.class.getCanonicalName();
         // Example: for a.b.Outer.Db the package is a.b, giving name Outer.Db and implementation
         // Outer_Db_Impl. With an empty package there is no dot to skip.
         String name = fullPackage.substring(packageName.length() + (packageName.isEmpty() ? 0 : 1));
         String implementationClassName = name.replace('.', '_') + "_Impl";

         Object clazz;

         try {
            String fullImplementationName = packageName.isEmpty() ? implementationClassName : packageName + "." + implementationClassName;
            // Passing true runs the class's static initializers, and AppDatabase's own class
            // loader is used for the lookup.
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

         // openHelper must be set before the unwrap calls below, which search it.
         db.openHelper = db.createOpenHelper(config);

         DelegatingOpenHelper delegatingOpenHelper =
                 db.unwrap(DelegatingOpenHelper.class, db.openHelper);
         if (delegatingOpenHelper != null) {
            delegatingOpenHelper.configuration = config;
         }
         OpenHelperDelegate openHelperDelegate = db.unwrap(
                 OpenHelperDelegate.class, db.openHelper);
         if (openHelperDelegate != null) {
            db.invalidationTracker.getClass();
            throw null;
         }
         // The open helper and the database flag both take this one value, so they always agree
         // with journalMode.
         boolean wal = journalMode == 3;
         db.openHelper.setWriteAheadLoggingEnabled(wal);
         db.callbacks = null;
         db.queryExecutor = ioExecutor;
         db.transactionExecutor = new TransactionExecutor(ioExecutor);
         db.allowMainThreadQueries = true;
         db.writeAheadLoggingEnabled = wal;
         final Map<Class<?>, List<Class<?>>>
                 requiredConverters = db.getRequiredTypeConverters();
         BitSet usedConverterSet = new BitSet();

         // Each required converter class must match a configured instance. The search runs from
         // the last entry, so the latest assignable instance wins and its index is marked used.
         for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredConverters.entrySet()) {
            final List<Class<?>> foundConverters = entry.getValue();
            for (Class<?> klass : foundConverters) {
               int foundIndex = -1;
               for (int j = config.typeConverters.size() - 1; j >= 0; j--) {
                  Object converter = config.typeConverters.get(j);
                  if (klass.isAssignableFrom(converter.getClass())) {
                     foundIndex = j;
                     usedConverterSet.set(j);
                     break;
                  }
               }
               // No configured instance matched, so setup stops here instead of leaving the
               // converter unset.
               if (foundIndex < 0) {
                  throw new IllegalArgumentException("A required type converter (" + klass + ") for"
                          + " " + entry.getKey().getCanonicalName() + " is missing in the"
                          + " database configuration.");
               }
               db.typeConverters.put(klass, config.typeConverters.get(foundIndex));
            }
         }

         // Every configured converter must have been claimed by the pass above; any left over also
         // fails.
         for (int i = config.typeConverters.size() - 1; i >= 0; i--) {
            final Object converter = config.typeConverters.get(i);
            if (!usedConverterSet.get(i)) {
               throw new IllegalArgumentException("Unexpected type converter " + converter + ". "
                       + "Annotate TypeConverter class with @ProvidedTypeConverter annotation "
                       + "or remove this converter from the builder.");
            }
         }

         return (AppDatabase) db;
      } else {
         throw new IllegalArgumentException("Cannot provide null context for the database.");
      }
   }
}
