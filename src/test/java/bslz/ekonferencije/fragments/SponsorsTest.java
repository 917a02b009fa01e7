/*
 * Robolectric test of the sponsors list. Unlike the other lists, tapping a sponsor opens no screen
 * of the app: it asks with the web dialog and, on yes, views the sponsor's site.
 */
package bslz.ekonferencije.fragments;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.message;
import static bslz.ekonferencije.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SponsorsTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    @Test
    public void tapAsksThenOpensSponsorSite() throws Exception {
        MainActivity main = AppDriver.show(new ConferenceSponsorsFragment());
        ListView list = AppDriver.loadedList(main, R.id.listConferenceSponsors);
        assertEquals("Спонзори", text(main, R.id.titlePage));

        AppDriver.clickRow(list, 1);
        assertEquals("Softlab Banjaluka", text(list.getChildAt(1), R.id.rowConferenceSponsorsTitle));
        assertEquals(main.getString(R.string.dialogMessageWeb), message());
        AppDriver.answer(BUTTON_POSITIVE);

        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.softlab.example", view.getDataString());
    }
}
