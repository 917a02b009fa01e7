/*
 * Robolectric tests for the committee section. The list in MainActivity starts
 * SingleCommitteeActivity with the tapped row's id as the "id" extra, and that screen shows the
 * committee's title and HTML content. The single screen reuses view ids named after thematic
 * fields, and its action bar has an up arrow that finishes it.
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
import android.support.v7.app.ActionBar;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SingleCommitteeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommitteeTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    @Test
    public void listOpensTappedSectionWithTitleAndContent() throws Exception {
        MainActivity main = AppDriver.show(new ConferenceCommitteeFragment());
        ListView list = AppDriver.loadedList(main, R.id.listConferenceCommittee);

        // Compared with the drawer string resource, so the check holds whatever language the
        // resources resolve to.
        assertEquals(main.getString(R.string.drawerCommittee), text(main, R.id.titlePage));
        assertEquals(2, list.getCount());
        // Row 1 is the second of the two committees and carries id 52.
        AppDriver.clickRow(list, 1);
        assertEquals("Организациони одбор", text(list.getChildAt(1), R.id.rowConferenceCommitteeTitle));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleCommitteeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("52", intent.getStringExtra("id"));

        // The content layout becomes visible once the answer is applied, so the test waits for it
        // before reading.
        SingleCommitteeActivity single = AppDriver.open(SingleCommitteeActivity.class, intent,
                screen -> visible(screen, R.id.singleThematicFieldWebViewLayout));
        assertTrue(visible(single, R.id.singleThematicFieldTitleLayout));
        assertEquals("Организациони одбор", text(single, R.id.singleThematicFieldTitle));
        assertEquals("Организациони одбор", single.getTitle().toString());
        assertEquals("<p>Председник: мр Ана Милошевић</p><p>Секретар: Никола Бабић</p>",
                web(single, R.id.singleThematicFieldWebView));
    }

    @Test
    public void upArrowFinishesSingleScreen() {
        // Opened by id alone, without waiting for the answer, since only the action bar is
        // checked.
        SingleCommitteeActivity single = AppDriver.open(SingleCommitteeActivity.class, "51");

        assertTrue((single.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem returns true when the activity handles the item. android.R.id.home is the
        // up arrow.
        assertTrue(shadowOf(single).clickMenuItem(android.R.id.home));
        assertTrue(single.isFinishing());
    }
}
