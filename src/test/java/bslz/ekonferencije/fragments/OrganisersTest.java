/*
 * Robolectric tests of the organisers list and the single-organiser screen, run on the sample
 * data. The first test goes from the list to the screen: a tap starts SingleOrganiserActivity with
 * the organiser's id, and the test then opens that same intent to check that empty fields hide
 * their panels. The second test opens organiser 11 directly in latin and checks every contact row
 * against its text. It then walks the contact dialogs: refusing hands nothing off, and accepting
 * gives an email, web or dial intent.
 */
package bslz.ekonferencije.fragments;

import static bslz.ekonferencije.AppDriver.confirm;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.visible;
import static bslz.ekonferencije.AppDriver.web;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SingleOrganiserActivity;
import bslz.ekonferencije.adapter.MySimpleArrayAdapter;
import bslz.ekonferencije.model.Organisers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrganisersTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    @After
    public void resetLanguage() {
        // The language is reset both before and after each test, so the latin setting of the
        // second test does not reach whatever runs next.
        language(null);
    }

    @Test
    public void listOpensTappedOrganiserWhichShowsOnlyFilledFields() throws Exception {
        MainActivity main = AppDriver.show(new OrganisersFragment());
        ListView list = AppDriver.loadedList(main, R.id.list);

        assertEquals(main.getString(R.string.drawerOrganiser), text(main, R.id.titlePage));
        assertEquals(2, list.getCount());
        // MySimpleArrayAdapter, the other organisers adapter, also has a row per organiser it is given
        assertEquals(2, new MySimpleArrayAdapter(main, Arrays.asList(new Organisers(), new Organisers())).getCount());
        // clickRow taps index 1, the second organiser, whose id 12 is then checked on the started
        // intent.
        AppDriver.clickRow(list, 1);
        assertEquals("Друштво за науку и образовање", text(list.getChildAt(1), R.id.rowConferenceOrganisersTitle));
        assertEquals("Краља Петра И Карађорђевића 12, Бањалука", text(list.getChildAt(1), R.id.rowConferenceOrganisersAddress));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleOrganiserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("id"));

        // Organiser 12 has only title and address (its logo is ""): description and contact panels stay hidden.
        SingleOrganiserActivity single = AppDriver.open(SingleOrganiserActivity.class, intent,
                organiser -> text(organiser, R.id.conferenceSingleOrganiserTitle).length() > 0);
        assertEquals("Друштво за науку и образовање", single.getTitle().toString());
        assertEquals("Краља Петра И Карађорђевића 12, Бањалука", text(single, R.id.conferenceSingleOrganiserAddress));
        // With no description and no contacts, both panels are hidden rather than shown empty.
        assertFalse(visible(single, R.id.singleOrganiserLayout));
        assertFalse(visible(single, R.id.singleOrganiserContactLayout));
    }

    @Test
    public void organiserShowsDetailsAndContactsAskBeforeHandingOff() throws Exception {
        language("latin");
        // Opened straight by id, without the list, and read in latin because of the line above.
        SingleOrganiserActivity single = AppDriver.open(SingleOrganiserActivity.class, "11",
                organiser -> text(organiser, R.id.conferenceSingleOrganiserTitle).length() > 0);

        assertEquals("Institut za informacione tehnologije Banjaluka", text(single, R.id.conferenceSingleOrganiserTitle));
        assertEquals("Institut za informacione tehnologije Banjaluka", single.getTitle().toString());
        assertEquals("Bulevar vojvode Petra Bojovića 1A, Banjaluka", text(single, R.id.conferenceSingleOrganiserAddress));
        assertEquals("<p>Institut se bavi primenjenim istraživanjima u oblasti računarstva i komunikacija.</p>",
                web(single, R.id.contentWebView));
        // rows and texts are parallel arrays and must keep the same length and order. An empty
        // expected text means the row must be hidden, as for the eighth row, which has no value in
        // the sample.
        int[] rows = {R.id.organiserContactEmailTextView, R.id.organiserContactUrlTextView, R.id.organiserContactPhoneTextView,
                R.id.organiserContactFaxTextView, R.id.organiserContactFacebookTextView, R.id.organiserContactLinkedinTextView,
                R.id.organiserContactSkypeTextView, R.id.organiserContactGooglePlusTextView, R.id.organiserContactYoutubeTextView};
        String[] texts = {"office@iit-bl.example", "www.iit-bl.example", "+387 51 555 200", "+387 51 555 201",
                "facebook.com/iitbl.example", "linkedin.com/company/iitbl-example", "iit.banjaluka", "", "youtube.com/iitbl-example"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(texts[i], text(single, rows[i]));
            assertEquals("row " + i, !texts[i].isEmpty(), visible(single, rows[i]));
        }

        // No: nothing is handed off.
        single.findViewById(R.id.organiserContactEmailTextView).performClick();
        // Tapping the email row opens a dialog that cannot be cancelled, so it can be left only
        // through one of its buttons.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        AppDriver.answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(single).getNextStartedActivity());

        // Accepting on the same row gives a plain-text send intent addressed to the single email
        // shown.
        Intent mail = confirm(single, R.id.organiserContactEmailTextView, R.string.dialogMessageEmail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"office@iit-bl.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent web = confirm(single, R.id.organiserContactUrlTextView, R.string.dialogMessageWeb);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.iit-bl.example", web.getDataString());

        Intent dial = confirm(single, R.id.organiserContactPhoneTextView, R.string.dialogMessageCall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps the number exactly as shown, spaces included.
        assertEquals("tel:+387 51 555 200", dial.getData().toString());
    }
}
