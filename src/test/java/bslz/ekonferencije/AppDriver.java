package bslz.ekonferencije;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SplashActivity;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.util.PreferenceUtility;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The tests' shared driver: the stub API server (stubs/api/api_server.py on the port of apiUrl, 8080,
 * with the sample data or a data file of the tests) and the main looper, on which Retrofit answers;
 * plus the helpers the tests share to set the language, start screens, read views and answer dialogs.
 */
public class AppDriver {

    public static final String SAMPLE = "stubs/api/data.json";

    /** Serves dataFile; the running server, kept across test classes, is replaced for another file. */
    public static synchronized void serve(String dataFile) throws Exception {
        String pid = System.getProperty("stubApi.pid");
        if (dataFile.equals(System.getProperty("stubApi.file")) && pid != null
                && ProcessHandle.of(Long.parseLong(pid)).map(ProcessHandle::isAlive).orElse(false))
            return;
        if (pid != null)
            ProcessHandle.of(Long.parseLong(pid)).ifPresent(p -> {
                p.destroy();
                p.onExit().join();
            });
        Process server = new ProcessBuilder("python3", "stubs/api/api_server.py", dataFile)
                .redirectOutput(new File("target/stub-api.log")).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        System.setProperty("stubApi.pid", String.valueOf(server.pid()));
        System.setProperty("stubApi.file", dataFile);
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("localhost", 8080)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("stub API did not start");
    }

    /** Runs the main looper until condition holds, as Retrofit answers on it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper until every request has been answered, and its answer handled. */
    public static void awaitAnswers() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Stores the language setting (null: none, the default) and tells PreferenceUtility, which caches it.
     * Removes the key rather than clear() the preferences: clear() makes the app's listener throw.
     */
    public static void language(String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SharedPreferences.Editor editor = prefs.edit();
        (value == null ? editor.remove("language") : editor.putString("language", value)).commit();
        PreferenceUtility.OnChangedPreferences(prefs);
    }

    /** Starts the app as a user does: the splash, then the main screen as the splash starts it. */
    public static MainActivity start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Starts the app as a user does and opens fragment on the main screen. */
    public static MainActivity show(Fragment fragment) throws Exception {
        MainActivity main = start();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        return main;
    }

    /** The intent a list tap starts screen with for record id. */
    public static Intent intent(Class<? extends Activity> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
    }

    /** Starts screen for record id, as a list tap does. */
    public static <T extends Activity> T open(Class<T> screen, String id) {
        return Robolectric.buildActivity(screen, intent(screen, id)).setup().get();
    }

    /** Starts screen with intent, e.g. one a list tap started, and runs the main looper until ready holds for it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent, Predicate<T> ready) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> ready.test(activity));
        return activity;
    }

    /** Starts screen for record id, as a list tap does, and runs the main looper until ready holds for it. */
    public static <T extends Activity> T open(Class<T> screen, String id, Predicate<T> ready) throws Exception {
        return open(screen, intent(screen, id), ready);
    }

    /** The list listId of activity, once its adapter is set. */
    public static ListView loadedList(Activity activity, int listId) throws Exception {
        ListView list = activity.findViewById(listId);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /** Taps row i of a list whose adapter is set. */
    public static void clickRow(ListView list, int i) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        shadowOf(getMainLooper()).idle();
    }

    /** The text of TextView id within parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of TextView id on activity's screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** View id within parent is on screen: it and every parent are visible (View.isShown()). */
    public static boolean shown(View parent, int id) {
        return parent.findViewById(id).isShown();
    }

    /** View id of activity is on screen: it and every parent are visible (View.isShown()). */
    public static boolean shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** View id of activity is set VISIBLE itself, whatever its parents are. */
    public static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The HTML last loaded (with a base URL) into WebView id of activity. */
    public static String web(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    /** The message of the latest dialog. */
    public static String message() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    /** Answers the latest dialog (framework or support AlertDialog) with its button, e.g. BUTTON_POSITIVE. */
    public static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog)
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        else
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps view, checks the question asked is message, answers yes and returns what the app started. */
    public static Intent confirm(Activity activity, int view, int message) {
        activity.findViewById(view).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(message), message());
        answer(BUTTON_POSITIVE);
        return shadowOf(activity).getNextStartedActivity();
    }
}
