package cn.telleto.android.digitize;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would: Robolectric creates the manifest's application, the launcher
 * activity gets the launcher intent, the user's taps on the way happen (TAPS), each activity the app
 * starts is started in turn, and every screen reached is written as a PNG with one line naming it.
 * main() hands this class to JUnitCore; its name keeps it out of "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    /** The user's taps: activity (simple name), then the id names of the views tapped there, in order. */
    public static final String[][] TAPS = {
            {"InitActivity", "android:id/button1"},          // agree to the policy dialog
            {"AppDetailActivity", "tv_switch_into_v6"},      // enter from the guide page
            {"UserInfoCollectActivity", "iv_info_close"},    // skip the survey
    };

    /** The activity the last run() or next() reached. */
    public static Activity current;

    static final File SCREENS = new File(System.getProperty("driver.screens", "target/screens"));

    @Test
    public void drive() throws Exception {
        for (String line : run(TAPS, 12)) {
            System.out.println("AppDriver: " + line);
        }
        endProcess();
    }

    /** Starts the app with the user's taps (TAPS) and returns the home screen it reaches. */
    public static Activity home() throws Exception {
        run(TAPS, 6);
        if (current == null || !current.getClass().getSimpleName().startsWith("Main")) {
            throw new IllegalStateException("the start did not reach the home screen: " + current);
        }
        return current;
    }

    /** Creates the activity the app started last (as Android would), lets it settle, and returns it; null if none. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return current;
    }

    /**
     * After each test that started the app: the host's instrumentation goes back, and the application
     * instance that BaseApplication sets once and the lexicons opened are cleared, as a new process would have them.
     */
    public static void endProcess() throws Exception {
        restoreInstrumentation();
        Class<?> app = Class.forName("cn.telleto.android.digitize.app.BaseApplication");
        Field delegate = app.getDeclaredField("instance$delegate");
        delegate.setAccessible(true);
        Object initializer = delegate.get(null);
        Field assigned = initializer.getClass().getDeclaredField("assigned");
        assigned.setAccessible(true);
        assigned.setBoolean(initializer, false);
        // the lexicons opened, each cached by name with the files folder of this run
        Field lexicons = Class.forName("com.welderex.framework.api.WelderexAppLexiconApi").getDeclaredField("cache");
        lexicons.setAccessible(true);
        ((java.util.Map<?, ?>) lexicons.get(null)).clear();
        current = null;
    }

    /**
     * BaseApplication.onCreate puts its own ProxyInstrumentation into the ActivityThread; the host's
     * (Robolectric's) instrumentation goes back before Robolectric tears the application down.
     */
    public static void restoreInstrumentation() throws Exception {
        Field field = ActivityThread.class.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        field.set(ActivityThread.currentActivityThread(), InstrumentationRegistry.getInstrumentation());
    }

    /** Runs the start; returns one line per screen reached: "<n> <activity> <png>". */
    public static List<String> run(String[][] taps, int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> lines = new ArrayList<>();
        lines.add("application " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= maxScreens; n++) {
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) cls, next).setup().get();
            settle();
            for (String[] rule : taps) {
                if (rule[0].equals(cls.getSimpleName())) {
                    for (int i = 1; i < rule.length; i++) {
                        tap(activity, rule[i]);
                        settle();
                    }
                }
            }
            current = activity;
            lines.add(n + " " + cls.getName() + " " + screenshot(activity, n));
            next = shadowOf(app).getNextStartedActivity();
            // The launcher starts its next page after its background start (real threads), which a
            // cold JVM may not finish within one settle.
            for (int wait = 0; next == null && n == 1 && wait < 30; wait++) {
                settle();
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        return lines;
    }

    /** Lets the main looper, its delayed messages and background work run for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Taps the view with this id name in the dialog on top, or else in the activity. */
    public static void tap(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalStateException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        view.performClick();
    }

    static String screenshot(Activity activity, int n) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        if (root != activity.getWindow().getDecorView()) {
            root.draw(new Canvas(bitmap));
        }
        SCREENS.mkdirs();
        File png = new File(SCREENS, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getPath();
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppDriver.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("AppDriver: " + (result.wasSuccessful() ? "OK" : "FAILED"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
