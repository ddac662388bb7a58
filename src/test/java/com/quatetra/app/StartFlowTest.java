/*
 * Drives the start screens one activity at a time under Robolectric. A test builds an activity,
 * fills its fields and clicks, then polls the main looper until the activity it started appears.
 * That intent builds the next screen, so extras travel as they would between screens. Every test
 * starts with a FirebaseApp in place and ends with the Koin global context stopped. The SMS code
 * is read from the posted notification once PhoneAuthProvider.lastSentCode changes, and the FCM
 * token is checked against what getBackend() stored for the phone.
 */
package com.quatetra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.local.LocalDataSource;
import app.model.UserProfile;

import app.testkit.ScreenTest;

import com.chaos.view.PinView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quatetra.app.mvvm.intro.IntroActivity;
import com.quatetra.app.mvvm.login.LoginActivity;
import com.quatetra.app.mvvm.main.MainActivity;
import com.quatetra.app.mvvm.otp.OtpActivity;
import com.quatetra.app.mvvm.region.RegionActivity;
import com.quatetra.app.mvvm.register.RegisterActivity;
import com.quatetra.app.mvvm.register.field.FillProfileActivity;
import com.quatetra.app.mvvm.roles.RoleActivity;
import com.quatetra.app.mvvm.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start flow (J01-J08) from the app's own start against the backend stand-in: splash routing,
 * log in and register with the SMS code, birth date and gender, role, region and intro. The FCM
 * registration token comes from the host's stand-in for Play services' instance-ID service.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends ScreenTest {

    /** What FirebaseInitProvider does on a device (Robolectric does not start manifest providers). */
    @Before
    public void initFirebase() {
        // initializeApp fails for a default app that already exists, so it is only called when
        // getApps is empty, for instance when a content provider created the app already.
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext());
        }
    }

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test, so the next test's application starts
        // without the previous test's modules and instances.
        GlobalContext.stop();
    }

    // ---- J01 splash

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cleanStartOpensLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = waitForStarted(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());

        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // One 16 ms frame, so layout and posted work happen before the button's text and the decor
        // view's size are read.
        idleFrame();
        assertEquals(login.getString(R.string.login_text), ((TextView) login.findViewById(R.id.btn)).getText().toString());
        View root = login.getWindow().getDecorView();
        // draw yields real pixels only because this test runs in NATIVE graphics mode; the fixed
        // qualifiers give the screen a known size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/login.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        int drawn = 0;
        // The bottom-right pixel counts as background, and every fourth pixel in both directions
        // is sampled. A 720×1280 bitmap (360×640 dp at xhdpi's 2x) gives 180×320 = 57,600 samples,
        // so more than 100 differing ones, under 0.2%, shows the screen drew something.
        int background = bitmap.getPixel(bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                if (bitmap.getPixel(x, y) != background) drawn++;
            }
        }
        assertTrue("the login screen draws something: " + drawn, drawn > 100);
    }

    @Test
    public void signedInUserWithRoleGoesStraightToMain() throws Exception {
        // Fetches LocalDataSource from the Koin context the app started, through the Kotlin API
        // from Java: the type as a KClass, no qualifier, no parameters.
        LocalDataSource local = GlobalContext.get().getKoin().get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
        // Room refuses the main thread: the session is stored as the app would, off it.
        Executors.newSingleThreadExecutor().submit(() -> {
            // get() on the Future blocks until both writes are done and rethrows a failure inside
            // ExecutionException, so splash below starts only after the session is stored.
            local.saveState(new UserProfile(1, "Demo Pembeli", "demo@shop.example", "81234567890", "demo-key", "", 1, 1, null, null, "1990-05-17", 2));
            local.updateItem(1, "Ibu Rumah Tangga", "Belanja kebutuhan dapur keluarga");
        }).get();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(waitForStarted(splash, MainActivity.class));
    }

    // ---- J02 log in, J04 SMS code

    @Test
    public void knownNumberLogsInWithTheSmsCodeAndGoesToRole() {
        Intent role = signIn("081311112222");
        assertTrue(role.getBooleanExtra("IS_START_DATA", false));
    }

    @Test
    public void emptyPhoneIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn).performClick();
        idleFrame();
        assertEquals(login.getString(R.string.login_empty_phone), lastToast());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void unknownNumberGetsTheServerMessage() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhone)).setText("089900001111");
        login.findViewById(R.id.btn).performClick();
        // The toast text is the server's message, not an app string, and arrives after a network
        // round trip, hence polling rather than one frame.
        waitFor(() -> "Nomor belum terdaftar, silakan daftar".equals(lastToast()));
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhone)).setText("81234567890");
        login.findViewById(R.id.btn).performClick();
        Intent otpIntent = waitForStarted(login, OtpActivity.class);
        // The code last sent before the code screen opens; waiting until it changes proves this
        // screen requested a new one, so a value left over from an earlier test is never taken for
        // it.
        String before = PhoneAuthProvider.lastSentCode();
        Activity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        waitFor(() -> !Objects.equals(before, PhoneAuthProvider.lastSentCode()));
        TextView error = otp.findViewById(R.id.textError);

        otp.findViewById(R.id.btn).performClick();
        assertEquals(otp.getString(R.string.confirmation_code_empty), error.getText().toString());

        // Picks a code sure to differ from the one sent: if the sent code is 000000 the test types
        // 111111, otherwise 000000.
        String wrong = "000000".equals(PhoneAuthProvider.lastSentCode()) ? "111111" : "000000";
        ((PinView) otp.findViewById(R.id.inputPin)).setText(wrong);
        otp.findViewById(R.id.btn).performClick();
        waitFor(() -> otp.getString(R.string.confirmation_code_wrong).contentEquals(error.getText()));
        assertEquals(null, shadowOf(otp).peekNextStartedActivity());
    }

    // ---- J03 register, J04 SMS code, J05 birth date and gender

    @Test
    public void newNumberRegistersThenFillsBirthDateAndGender() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.inputName)).setText("Rina Baru");
        ((EditText) register.findViewById(R.id.inputEmail)).setText("rina@shop.example");
        ((EditText) register.findViewById(R.id.inputPhone)).setText("081299990000");
        register.findViewById(R.id.btn).performClick();
        Intent otpIntent = waitForStarted(register, OtpActivity.class);
        assertEquals("STATUS_REGISTER", otpIntent.getStringExtra("status"));
        // 081299990000 as typed arrives as 81299990000, and enterCode looks the FCM token up by
        // this trimmed form.
        assertEquals("81299990000", otpIntent.getStringExtra("phone"));

        // After registering, a correct code leads to the profile form instead of role, carrying
        // the typed name as NAME.
        Intent fill = enterCode(otpIntent, FillProfileActivity.class);
        assertEquals("Rina Baru", fill.getStringExtra("NAME"));

        Activity profile = Robolectric.buildActivity(FillProfileActivity.class, fill).setup().get();
        assertTrue(((TextView) profile.findViewById(R.id.txtMessage)).getText().toString().contains("Rina Baru"));
        profile.findViewById(R.id.inputDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 10 is November; the field then shows day-month-year,
        // 20-11-1995.
        picker.updateDate(1995, 10, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFrame();
        assertEquals("20-11-1995", ((TextView) profile.findViewById(R.id.inputDOB)).getText().toString());
        profile.findViewById(R.id.btnFemale).performClick();
        profile.findViewById(R.id.btn).performClick();
        Intent role = waitForStarted(profile, RoleActivity.class);
        assertTrue(role.getBooleanExtra("IS_START_DATA", false));
    }

    @Test
    public void registerWithEmptyFieldsIsRefused() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.inputName)).setText("Rina Baru");
        // Only the name is filled; the empty email and phone must give the empty-field toast and
        // start nothing.
        register.findViewById(R.id.btn).performClick();
        idleFrame();
        assertEquals(register.getString(R.string.register_field_empty), lastToast());
        assertEquals(null, shadowOf(register).peekNextStartedActivity());
    }

    // ---- J06 role

    @Test
    public void roleIsPickedFromTheServerListThenRegionOpens() {
        Intent roleIntent = signIn("085700001111");
        Activity role = Robolectric.buildActivity(RoleActivity.class, roleIntent).setup().get();
        RecyclerView list = role.findViewById(R.id.recyclerView);
        // Waits until the adapter holds three roles, the list has laid out three rows, and the
        // second row has a view whose text is exactly Pemilik Warung. textIn returns that text on
        // a match and null otherwise, so equals works as a presence test.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3
                && "Pemilik Warung".equals(textIn(list.getChildAt(1), "Pemilik Warung")));

        role.findViewById(R.id.btn).performClick();
        idleFrame();
        assertEquals(role.getString(R.string.role_empty_id), lastToast());

        // Clicking row 1 chooses the role checked above; only now does the same button, refused a
        // moment ago, open region.
        list.getChildAt(1).performClick();
        role.findViewById(R.id.btn).performClick();
        Intent region = waitForStarted(role, RegionActivity.class);
        assertTrue(region.getBooleanExtra("IS_START_DATA", false));
    }

    // ---- J07 region, J08 intro

    @Test
    public void regionIsPickedFromTheSheetThenIntroThenMain() {
        // Run only for the signed-in state it leaves behind; its role intent is dropped, and
        // region gets a fresh intent with IS_START_DATA set.
        signIn("081234567890");
        Intent regionIntent = new Intent().putExtra("IS_START_DATA", true);
        FragmentActivity region = Robolectric.buildActivity(RegionActivity.class, regionIntent).setup().get();
        region.findViewById(R.id.btn).performClick();
        idleFrame();
        assertEquals(region.getString(R.string.region_empty), lastToast());

        region.findViewById(R.id.inputRegion).performClick();
        // Re-evaluated on every poll, since the sheet may not exist yet: null until the latest
        // dialog holds a RecyclerView with id recyclerView.
        Supplier<RecyclerView> sheetList = () -> {
            View sheet = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            return sheet instanceof RecyclerView ? (RecyclerView) sheet : null;
        };
        waitFor(() -> sheetList.get() != null && sheetList.get().getChildCount() == 3);
        RecyclerView rows = sheetList.get();
        View row = null;
        // Scans every row; if several contain Bandung Timur the last wins, and none leaves row
        // null for the assertion below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (textIn(rows.getChildAt(i), "Bandung Timur") != null) row = rows.getChildAt(i);
        }
        assertNotNull(row);
        row.performClick();
        idleFrame();
        assertEquals("Bandung Timur", ((TextView) region.findViewById(R.id.inputRegion)).getText().toString());

        region.findViewById(R.id.btn).performClick();
        Intent intro = waitForStarted(region, IntroActivity.class);

        Activity slides = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        View skip = viewWithText(slides.getWindow().getDecorView(), slides.getString(R.string.intro_skip));
        assertNotNull(skip);
        skip.performClick();
        assertNotNull(waitForStarted(slides, MainActivity.class));
        assertTrue(slides.isFinishing());
    }

    // ---- helpers

    /** Logs in through the login and SMS code screens; returns the intent of the role screen. */
    private Intent signIn(String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhone)).setText(phone);
        login.findViewById(R.id.btn).performClick();
        Intent otp = waitForStarted(login, OtpActivity.class);
        // STATUS_LOGIN marks the code screen as opened by login; register passes STATUS_REGISTER
        // instead.
        assertEquals("STATUS_LOGIN", otp.getStringExtra("status"));
        return enterCode(otp, RoleActivity.class);
    }

    /** Opens the SMS code screen, types the code that arrived as an SMS notification and confirms it; the token reached the backend. */
    private Intent enterCode(Intent otpIntent, Class<? extends Activity> next) {
        String before = PhoneAuthProvider.lastSentCode();
        Activity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        waitFor(() -> !Objects.equals(before, PhoneAuthProvider.lastSentCode()));
        android.app.NotificationManager notifications = otp.getSystemService(android.app.NotificationManager.class);
        java.util.List<android.app.Notification> sms = shadowOf(notifications).getAllNotifications();
        // The newest notification is taken as the SMS, and its first six characters are typed as
        // the code, so its text must start with the 6-digit code; with no notification posted,
        // get(-1) throws IndexOutOfBoundsException.
        String text = sms.get(sms.size() - 1).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString();
        ((PinView) otp.findViewById(R.id.inputPin)).setText(text.substring(0, 6));
        otp.findViewById(R.id.btn).performClick();
        Intent started = waitForStarted(otp, next);
        // The installation's FCM token went with the sign-in to the backend.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, getBackend().fcmToken(otpIntent.getStringExtra("phone")));
        return started;
    }

    /** Waits until an activity of the target class was started (earlier starts are skipped). */
    private static Intent waitForStarted(Activity from, Class<? extends Activity> target) {
        // A one-element array because the lambda cannot assign a local. Each poll drains the
        // started-activity queue: intents of other classes are consumed and lost, and the first
        // match ends the wait with later starts still queued. If splash started X and then
        // LoginActivity, X is gone and LoginActivity's intent is returned.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier done) {
        // The deadline is wall-clock time. With a 20 ms sleep per pass there are at most about 750
        // passes in 15 s, and each idleFrame moves the looper 16 ms, so delayed work up to roughly
        // 12 s of looper time can come due. The condition is tested before the deadline, so it
        // still passes on the last round.
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            idleFrame();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out; last toast: " + lastToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wrapped so waitFor declares no checked exception and the tests calling it need
                // no throws clause.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper, one frame ahead, so that layout passes and posted work happen. */
    private static void idleFrame() {
        // idleFor moves the paused main looper's clock 16 ms ahead and runs every task due by
        // then, postDelayed work included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** The text of the app's toast (a custom view with the message in R.id.message). */
    private static String lastToast() {
        // Null when no toast was shown, when the toast has no view, or when its view has no
        // R.id.message.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        TextView message = toast.getView().findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static String textIn(View view, String text) {
        return viewWithText(view, text) == null ? null : text;
    }

    /**
     * Depth-first in child order, returning the first view whose whole text equals the given one;
     * unlike StartApp.collectTexts, it does not skip invisible views.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
