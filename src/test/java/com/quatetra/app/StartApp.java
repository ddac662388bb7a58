/*
 * Runs the app the way a launcher would: it asks the package manager for the launch intent, builds
 * that activity, lets the main looper run, and keeps following whatever activity the current
 * screen started, for at most five screens. The last screen reached is read two ways. The texts of
 * its visible TextViews, in layout order, go to target/start/screen.txt under a line naming the
 * chain of screens. Its decor view is drawn into a bitmap saved as screen.png.
 */
package com.quatetra.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.testkit.ScreenTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of `mvn test`): runs the app from its launcher activity
 * against the backend stand-in, follows the screens it opens by itself, and writes what the last
 * one shows to target/start/ (screen.txt with the visible texts, screen.png).
 *
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ScreenTest {

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<String> screens = new ArrayList<>();
        Activity activity = null;
        // The launcher may hand over to another screen at once (splash -> login): follow up to 5.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            // The intent must name an explicit component; its class is loaded by name, and
            // asSubclass throws ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(type.getSimpleName());
            settle();
            // Takes and removes the first activity this screen started; null ends the loop. Splash
            // handing over to a login that opens nothing leaves screens as [SplashActivity,
            // LoginActivity].
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        File dir = new File("target/start");
        dir.mkdirs();
        String report = "screens: " + String.join(" -> ", screens) + "\n" + String.join("\n", texts) + "\n";
        Files.write(new File(dir, "screen.txt").toPath(), report.getBytes(StandardCharsets.UTF_8));
        // The bitmap takes the decor view's laid-out size; the looper runs in setup and settle
        // give layout its chance, and a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(report + "written to " + dir.getAbsolutePath());
    }

    /** Runs the main looper for a while, so that network replies and coroutines land on the screen. */
    private static void settle() throws InterruptedException {
        // Timed on the wall clock, not the looper's: about 150 rounds of idle plus a 20 ms sleep
        // in 3 s, and the sleeps let other threads post results that the next idle() runs.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first in child order; a view that is INVISIBLE or GONE is skipped with its whole
     * subtree. Buttons and edit fields are TextViews too, so their texts count, and empty ones are
     * left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
