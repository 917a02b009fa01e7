/*
 * Robolectric tests for the contact fragment shown in MainActivity. contact waits until the name
 * row is visible, which marks the answer as applied. confirm takes a row and the dialog message it
 * should ask, and returns the intent that row starts. The phone, email and URL rows start dial,
 * send and view intents; the name row starts nothing. With "engleski" the section shows the
 * English contact and title.
 */
package bslz.ekonferencije.fragments;

import static android.os.Looper.getMainLooper;
import static bslz.ekonferencije.AppDriver.confirm;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.visible;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    private static MainActivity contact() throws Exception {
        MainActivity main = AppDriver.show(new ConferenceContactFragment());
        // The name row stays hidden until the answer fills it, so its visibility marks the data as
        // loaded.
        AppDriver.await(() -> visible(main, R.id.conferenceContactNameTextView));
        return main;
    }

    @Test
    public void showsRowsAndTapsDialMailBrowse() throws Exception {
        MainActivity main = contact();
        assertEquals("Контакт", text(main, R.id.titlePage));
        assertEquals("+387 51 555 100", text(main, R.id.conferenceContactPhoneTextView));
        assertEquals("info@zit.example", text(main, R.id.conferenceContactEmailTextView));
        assertEquals("http://www.zit.example", text(main, R.id.conferenceContactUrlTextView));
        assertEquals("Организациони одбор ЗИТ 2017", text(main, R.id.conferenceContactNameTextView));
        // Each filled row also shows its icon.
        for (int icon : new int[] {R.id.conferenceContactPhoneImageView, R.id.conferenceContactEmailImageView,
                R.id.conferenceContactUrlImageView, R.id.conferenceContactNameImageView})
            assertEquals(View.VISIBLE, main.findViewById(icon).getVisibility());

        Intent dial = confirm(main, R.id.conferenceContactPhoneTextView, R.string.dialogMessageCall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+387 51 555 100", dial.getDataString());
        Intent mail = confirm(main, R.id.conferenceContactEmailTextView, R.string.dialogMessageEmail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"info@zit.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent site = confirm(main, R.id.conferenceContactUrlTextView, R.string.dialogMessageWeb);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.zit.example", site.getDataString());

        // The name row has no action: after the looper idles, no activity has been started.
        main.findViewById(R.id.conferenceContactNameTextView).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void englishAsksForEnglishContact() throws Exception {
        // Switches both the request and the resources to the English variant.
        language("engleski");
        MainActivity main = contact();
        assertEquals("Contact", text(main, R.id.titlePage));
        assertEquals("ZIT 2017 Organising Board", text(main, R.id.conferenceContactNameTextView));
        // an address without a scheme opens as http
        assertEquals("http://www.zit.example", confirm(main, R.id.conferenceContactUrlTextView, R.string.dialogMessageWeb).getDataString());
    }
}
