/*
 * Persists a last-seen time for each key in a private SharedPreferences file. It decides whether a
 * new time falls on a different day by comparing formatted date strings. The method is
 * synchronized, so concurrent calls on one instance cannot both see the old date and both report a
 * new day.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStorage {
    public static HeartBeatStorage instance;
    public final SharedPreferences prefs;
    /**
     * Times count as the same day only when day, month, year and zone name all format identically.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");

    public HeartBeatStorage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        this.prefs = sharedPreferences;
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    // Stores the time and returns true when it falls on another day than the stored one.
    public synchronized boolean recordIfNewDay(String str, long millis) {
        // A key that has never been seen counts as a new day, so its time is stored and true
        // returned.
        if (this.prefs.contains(str)) {
            long storedMillis = this.prefs.getLong(str, -1L);
            Date date = new Date(storedMillis);
            Date date2 = new Date(millis);
            SimpleDateFormat simpleDateFormat = DATE_FORMAT;
            if (!simpleDateFormat.format(date).equals(simpleDateFormat.format(date2))) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                this.prefs.edit().putLong(str, millis).apply();
                return true;
            }
            return false;
        }
        this.prefs.edit().putLong(str, millis).apply();
        return true;
    }
}
