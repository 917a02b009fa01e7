/*
 * Robolectric tests for the settings screen. pick opens EkPreferences, checks the first row's
 * label, chooses a language entry from its dialog and returns the result code the activity
 * finishes with. The test expects PREFERENCE_RESULT_CODE only when the chosen entry differs from
 * the language in use. resetLanguage clears the stored language after each test so the next test
 * starts from the default.
 */
package bslz.ekonferencije.activities;

import static android.os.Looper.getMainLooper;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.util.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EkPreferencesTest {

    @After
    public void resetLanguage() {
        // Picking entry 2 stores a new language. Without clearing it here, later tests would open
        // in that language.
        language(null);
    }

    static ListView list(EkPreferences settings) {
        ListView list = settings.findViewById(android.R.id.list);
        // populateItems lays out the row views, so getChildAt returns a row instead of null.
        shadowOf(list).populateItems();
        return list;
    }

    /** Opens the settings, checks the row's label, picks language entry i and leaves; returns the result code. */
    static int pick(String label, int i) {
        EkPreferences settings = Robolectric.buildActivity(EkPreferences.class).setup().get();
        assertEquals(label, text(list(settings).getChildAt(0), android.R.id.title));
        AppDriver.clickRow(list(settings), 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        // Runs the work the dialog click posted to the main looper, so the choice is applied
        // before finish() reads the result code.
        shadowOf(getMainLooper()).idle();
        // Back ends in finish() on a phone; Robolectric's onBackPressed would skip the override.
        settings.finish();
        return shadowOf(settings).getResultCode();
    }

    @Test
    public void onlyANewLanguageFinishesWithPreferenceResult() {
        // Entry 1 is the language already in use, so the result is RESULT_CANCELED. Entry 2
        // switches it, and the next opening shows the label in the new language. Picking entry 2
        // once more changes nothing.
        assertEquals(Activity.RESULT_CANCELED, pick("Језик", 1));
        assertEquals(Utility.PREFERENCE_RESULT_CODE, pick("Језик", 2));
        assertEquals(Activity.RESULT_CANCELED, pick("Language", 2));
    }
}
