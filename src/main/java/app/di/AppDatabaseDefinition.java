package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.quatetra.app.data.database.AppDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

/**
 * Builds the AppDatabase through Room's builder, with the journal mode chosen for the device and
 * main-thread queries allowed.
 */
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

      // A null Context skips all setup and ends in the IllegalArgumentException at the bottom.
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

      if(context != null) {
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

         RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "SampleShopDB");
         // The open helper and the database flag both take this one value, so they always agree
         // with journalMode.
         boolean wal = journalMode == 3;
         builder.setJournalMode(wal ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE);
         builder.fallbackToDestructiveMigration();
         builder.allowMainThreadQueries();
         final RoomDatabase db = builder.build();
         return (AppDatabase) db;
      } else {
         throw new IllegalArgumentException("Cannot provide null context for the database.");
      }
   }
}
