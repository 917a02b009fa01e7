/*
 * Robolectric test of the thematic fields list and the single-field screen, run with the language
 * set to "engleski" so that every expected text is English. A tap on the third row starts
 * SingleThematicFieldActivity with id 63. The test opens that intent, waits for the description
 * web view layout, and checks that the title row, the window title and the HTML description all
 * come from that field. @After puts the language back to the default.
 */
package bslz.ekonferencije.fragments;

import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.visible;
import static bslz.ekonferencije.AppDriver.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SingleThematicFieldActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThematicFieldTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language("engleski");
    }

    @After
    public void resetLanguage() {
        language(null);
    }

    @Test
    public void listOpensTappedFieldWithTitleAndDescription() throws Exception {
        MainActivity main = AppDriver.show(new ConferenceThematicFieldFragment());
        ListView list = AppDriver.loadedList(main, R.id.listConferenceThematicField);

        assertEquals(main.getString(R.string.drawerThematicField), text(main, R.id.titlePage));
        // The sample has three fields, so index 2 below is the last row.
        assertEquals(3, list.getCount());
        AppDriver.clickRow(list, 2);
        assertEquals("Environmental protection", text(list.getChildAt(2), R.id.rowConferenceThematicFieldTitle));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleThematicFieldActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("63", intent.getStringExtra("id"));

        SingleThematicFieldActivity single = AppDriver.open(SingleThematicFieldActivity.class, intent,
                screen -> visible(screen, R.id.singleThematicFieldWebViewLayout));
        assertTrue(visible(single, R.id.singleThematicFieldTitleLayout));
        assertEquals("Environmental protection", text(single, R.id.singleThematicFieldTitle));
        assertEquals("Environmental protection", single.getTitle().toString());
        // The description keeps its HTML paragraph markup as it is given to the web view.
        assertEquals("<p>Air and water quality, waste management.</p>",
                web(single, R.id.singleThematicFieldWebView));
    }
}
