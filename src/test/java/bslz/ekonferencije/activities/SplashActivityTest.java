/*
 * Robolectric tests for the splash screen, which fetches the conference, stores it through the
 * preference manager, then starts MainActivity and finishes. Each test serves AppDriver.SAMPLE and
 * clears the language first. Other tests swap the served file or remove the active network to
 * reach the retry dialog. That dialog cannot be cancelled: the positive button retries and shows a
 * new dialog while there is still no network, and the negative button finishes the splash.
 */
package bslz.ekonferencije.activities;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        // Clears any language an earlier test left behind, so requests go out with the default.
        AppDriver.language(null);
    }

    @Test
    public void fetchesStoresAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The answer arrives asynchronously, so the test waits until the splash finishes rather
        // than asserting at once.
        AppDriver.await(() -> splash.isFinishing());

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Међународна научна конференција „Знање и технологије“ ЗИТ 2017",
                AppController.getInstance().getPrefManager().getConference().getConferenceData().getConfTitle());
    }

    @Test
    public void withoutNetworkAsksUntilRetryFindsOne() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored later in the test.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        AppDriver.answer(BUTTON_POSITIVE);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A retry without a network shows a fresh dialog rather than reusing the first one.
        assertTrue(again != dialog && again.isShowing());

        shadowOf(cm).setActiveNetworkInfo(network);
        AppDriver.answer(BUTTON_POSITIVE);
        // Moves the looper clock on by one second so that delayed work posted after the retry can
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.await(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorAnswerAsksToRetry() throws Exception {
        AppDriver.serve("src/test/resources/empty.json");
        AppDriver.language("latin");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // empty.json has no latin data: the API answers 404
        AppDriver.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        // A failed answer shows the same connection-check message as a missing network, and the
        // splash stays open.
        assertEquals(splash.getString(R.string.connectionCheckMessage), AppDriver.message());
        assertFalse(splash.isFinishing());

        // Serves the sample data again so the retry succeeds.
        AppDriver.serve(AppDriver.SAMPLE);
        AppDriver.answer(BUTTON_POSITIVE);
        AppDriver.await(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelWithoutNetworkFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The negative button on the no-network dialog finishes the splash.
        AppDriver.answer(BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
    }
}
