/*
 * Opens the private SharedPreferences file named after the app's package, so every instance reads
 * and writes the same stored values.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private shared preferences, one instance per app.
 */
public final class AppPreferences {
   public final SharedPreferences preferences;

   public AppPreferences(Context context) {
      preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
   }
}
