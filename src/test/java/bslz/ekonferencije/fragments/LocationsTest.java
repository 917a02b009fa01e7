/*
 * Robolectric tests of the locations screens, run on the sample conference data. The map screen
 * lists one tappable row per location, and the single-location screen shows only the fields a
 * location has. @Before serves the sample and resets the language, so every expected text below is
 * the default Cyrillic one. The map test relies on the map stub, whose view is a vertical list of
 * TextView rows in marker order. The single-location tests reach a screen through location(id) and
 * read it through shownText.
 */
package bslz.ekonferencije.fragments;

import static bslz.ekonferencije.AppDriver.confirm;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.shown;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.visible;
import static bslz.ekonferencije.AppDriver.web;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SingleLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    /**
     * Opens the single-location screen for id, with the visible title layout as the condition
     * passed to open, because the screen's fields are read right after it returns.
     */
    private SingleLocationActivity location(String id) throws Exception {
        return AppDriver.open(SingleLocationActivity.class, id, single -> visible(single, R.id.singleLocationTitleLayout));
    }

    /** The text of TextView id if it is shown, else null. */
    private static String shownText(SingleLocationActivity a, int id) {
        // Folding visibility into the result lets one assertEquals check both at once: a hidden
        // row gives null, as the ONE address row of location 81 does below.
        return shown(a, id) ? text(a, id) : null;
    }

    @Test
    public void mapRowPerLocationOpensThatLocation() throws Exception {
        ConferenceMapsFragment maps = new ConferenceMapsFragment();
        MainActivity main = AppDriver.show(maps);
        ViewGroup rows = (ViewGroup) maps.getChildFragmentManager().findFragmentById(R.id.map).getView();
        // Rows come from the markers the fragment adds to the map stub, which appends a row for
        // each marker even after its view exists, so the test waits for both rows before reading
        // them.
        AppDriver.await(() -> rows.getChildCount() == 2);
        assertEquals("Локације", text(main, R.id.titlePage));
        assertEquals("Конгресни центар Бањалука", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Хотел Врбас", ((TextView) rows.getChildAt(1)).getText().toString());

        // Tapping a row calls the map's info-window listener with that row's marker; the second
        // row belongs to location 82, whose id travels as the "id" extra.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleLocationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("82", open.getStringExtra("id"));
    }

    @Test
    public void fullLocationShowsRowsAndHandsOffTaps() throws Exception {
        SingleLocationActivity a = location("81");
        assertEquals("Конгресни центар Бањалука", a.getTitle().toString());
        assertEquals("Конгресни центар Бањалука", shownText(a, R.id.singleLocationTitleTextView));
        assertTrue(shown(a, R.id.singleLocationImageLayout));
        // Both address lines sit in one text view, joined by a newline.
        assertEquals("Трг Крајине 2\n78000 Бањалука", shownText(a, R.id.singleLocationAddressTextView));
        assertEquals(null, shownText(a, R.id.singleLocationAddressONETextView));
        assertEquals("+387 51 555 300", shownText(a, R.id.singleLocationTelephoneTextView));
        assertEquals("kontakt@kc-bl.example", shownText(a, R.id.singleLocationEmailTextView));
        assertEquals("www.kc-bl.example", shownText(a, R.id.singleLocationSiteTextView));
        assertEquals("<p>Главна сала конференције (сала #1) са 400 места, у самом центру града.</p>",
                web(a, R.id.singleLocationDescriptionWebView));

        // Each confirm taps a row and answers the dialog that has the given message, then gives
        // back the intent that was started; SponsorsTest takes the same steps by hand.
        Intent dial = confirm(a, R.id.singleLocationTelephoneLayout, R.string.dialogMessageCall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+387 51 555 300", dial.getDataString());
        Intent mail = confirm(a, R.id.singleLocationEmailLayout, R.string.dialogMessageEmail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"kontakt@kc-bl.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent site = confirm(a, R.id.singleLocationSiteLayout, R.string.dialogMessageWeb);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.kc-bl.example", site.getDataString());
    }

    @Test
    public void locationWithEmptyFieldsHidesTheirRows() throws Exception {
        SingleLocationActivity a = location("82");
        assertEquals("Хотел Врбас", a.getTitle().toString());
        // Location 82 fills its address the other way round from 81: the main address row is
        // hidden and the ONE row carries the text.
        assertEquals(null, shownText(a, R.id.singleLocationAddressTextView));
        assertEquals("Обала Врбаса 5, Бањалука", shownText(a, R.id.singleLocationAddressONETextView));
        assertEquals(null, shownText(a, R.id.singleLocationAddressTWOTextView));
        assertEquals("+387 51 555 400", shownText(a, R.id.singleLocationTelephoneTextView));
        // Image, address, email and site are empty for this location. The no-data panel stays
        // hidden as well, because the description is present, as the last assertion checks.
        for (int row : new int[] {R.id.singleLocationImageLayout, R.id.singleLocationAddressLayout,
                R.id.singleLocationEmailLayout, R.id.singleLocationSiteLayout, R.id.noDataLayout})
            assertFalse(shown(a, row));
        assertTrue(shown(a, R.id.singleLocationDescriptionLayout));
    }
}
