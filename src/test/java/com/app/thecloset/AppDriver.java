package com.app.thecloset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.app.thecloset.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as a user would: launches it, waits for the server's answers, reads the screen. */
public final class AppDriver {
    private AppDriver() {}

    /** Launches the launcher activity as the launcher intent would and follows the splash to MainActivity. */
    public static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return followSplash(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
    }

    /** Lets the splash's timer run out and opens the MainActivity that it starts. */
    public static MainActivity followSplash(Activity splash) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the splash did not open MainActivity: " + next);
        }
        return start(MainActivity.class, next);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        forgetSnackbarsOfAnEarlierTest();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    private static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS = new java.util.WeakHashMap<>();

    /** Comes back to an activity after one it opened has finished, as Android would: the finished
     *  one's result reaches it when it asked for one, then it resumes. */
    public static void back(Activity to, Activity finished) {
        ActivityController<?> c = CONTROLLERS.get(to);
        c.pause();
        try {
            shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (NullPointerException e) { // "No intent matches": opened by startActivity, no result
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) throw e;
        }
        c.resume();
        idle();
    }

    /** Opens the activity that the given one started last. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity was started from " + from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers arrive on background threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown views under the root, itself first, in layout order. */
    public static List<View> shownViews(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The texts of the shown TextViews (buttons and fields included), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : shownViews(root)) {
            if (!(v instanceof TextView)) continue;
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        return out;
    }

    /** Registers a fresh customer on the shop server replacement; returns its email (password PASSWORD). */
    public static String newCustomer() {
        String email = "user" + System.nanoTime() + "@shop.example";
        String body = "{\"email\":\"" + email + "\",\"firstname\":\"Sara\",\"lastname\":\"Ali\",\"password\":\""
                + PASSWORD + "\",\"mobile_number\":\"55512345\",\"phone_code\":\"+965\",\"newsletter_subscription\":\"0\"}";
        String answer = call("customers/register", body);
        if (!answer.contains(email)) throw new AssertionError("register failed: " + answer);
        return email;
    }

    /** A call to the shop server replacement's REST API, as another client would make it: POST with the
     *  JSON body, or GET when there is none; answers the response's text. */
    public static String call(String path, String body) {
        return callServer("rest/V1/" + path + "?lang=en&store=KWD", body);
    }

    /** The same for any address on the server replacement, such as its Branch stand-in's "branch/v1/url". */
    public static String callServer(String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    System.getProperty("shop.server") + path).openConnection();
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static final String PASSWORD = "Test@1234";

    /** Logs in through the app's own LoginActivity and waits until it closes. */
    public static void logIn(String email) {
        com.app.thecloset.login.ui.LoginActivity login = start(com.app.thecloset.login.ui.LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.app.thecloset.login.ui.LoginActivity.class));
        ((TextView) login.findViewById(R.id.edtEmail)).setText(email);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(PASSWORD);
        login.findViewById(R.id.txtLogin).performClick();
        waitFor("login to finish", login::isFinishing);
    }

    public static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Waits until the activity's screen shows the text. When a snackbar shows it, lets the snackbars
     * go (see {@link #letSnackbarsGo}).
     */
    public static void waitForText(Activity a, String text) {
        waitFor("'" + text + "' on " + a.getClass().getSimpleName() + " " , () -> shows(a, text));
        if (snackbarTexts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) letSnackbarsGo(a);
    }

    /**
     * Waits with the clock running until the activity's snackbars have timed out and slid away, so
     * that the next one shows at once: Material's SnackbarManager holds a snackbar queued behind
     * another one only weakly, so the next one could be collected unseen.
     */
    public static void letSnackbarsGo(Activity a) {
        waitFor("the snackbars on " + a.getClass().getSimpleName() + " to go", () -> {
            if (snackbarTexts(a.getWindow().getDecorView()).isEmpty()) return true;
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return false;
        });
    }

    /** The texts of the snackbars under the root, shown or still sliding in or out, in layout order. */
    public static List<String> snackbarTexts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getId() == com.google.android.material.R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(snackbarTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static java.lang.ref.WeakReference<android.app.Application> testApp = new java.lang.ref.WeakReference<>(null);

    /**
     * Robolectric makes a new application and main looper queue for each test, but Material's
     * SnackbarManager singleton keeps the snackbar an earlier test left showing, whose timeout went
     * with that queue; the first snackbar of this test would wait behind it. Forgets it once a test.
     */
    private static void forgetSnackbarsOfAnEarlierTest() {
        if (testApp.get() == RuntimeEnvironment.getApplication()) return;
        testApp = new java.lang.ref.WeakReference<>(RuntimeEnvironment.getApplication());
        try {
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            java.lang.reflect.Method instance = manager.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Object m = instance.invoke(null);
            for (String field : new String[] {"currentSnackbar", "nextSnackbar"}) {
                java.lang.reflect.Field f = manager.getDeclaredField(field);
                f.setAccessible(true);
                f.set(m, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
