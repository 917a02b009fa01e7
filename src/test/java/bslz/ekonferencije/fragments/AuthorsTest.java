/*
 * Robolectric tests for the authors section: the list fragment inside MainActivity, and
 * SingleAuthorActivity, which loads one author by id and fills the profile, paper and contact
 * views. Each test serves AppDriver.SAMPLE and clears the language. open waits until the author
 * name is non-empty, which marks the answer as applied. Sample authors 41, 42 and 43 cover three
 * cases: a full profile, show flags of "0" with empty fields, and a hidden phone. The last test
 * checks that each contact row asks in a dialog before handing an intent to another app.
 */
package bslz.ekonferencije.fragments;

import static android.os.Looper.getMainLooper;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.message;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.visible;
import static bslz.ekonferencije.AppDriver.web;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SingleAuthorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AuthorsTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    /**
     * Before the answer arrives the name view is empty, so a non-empty name means the screen is
     * filled.
     */
    static SingleAuthorActivity open(String id) throws Exception {
        return AppDriver.open(SingleAuthorActivity.class, id, author -> text(author, R.id.conferenceSingleAuthorName).length() > 0);
    }

    @Test
    public void listShowsAuthorsAndTapOpensTheAuthor() throws Exception {
        MainActivity main = AppDriver.show(new ConferenceAuthorsFragment());
        // Takes the list once its data is in, then populateItems builds the row views so
        // getChildAt can reach them.
        ListView list = AppDriver.loadedList(main, R.id.listConferenceAuthors);
        shadowOf(list).populateItems();

        assertEquals("Аутори", text(main, R.id.titlePage));
        View row = list.getChildAt(0);
        assertEquals("Марко Петровић", text(row, R.id.rowConferenceAuthorsName));
        assertEquals("Институт за информационе технологије Бањалука", text(row, R.id.rowConferenceAuthorsCompany));
        assertEquals("Бањалука", text(row, R.id.rowConferenceAuthorsAddress));
        // a real photo goes to Picasso; only the default photo URL gets the initials at once
        assertFalse(((ImageView) row.findViewById(R.id.rowConferenceAuthorsProfileImage)).getDrawable() instanceof TextDrawable);
        // Row 1 has the default photo URL, so its image is already a TextDrawable with no
        // download.
        assertTrue(((ImageView) list.getChildAt(1).findViewById(R.id.rowConferenceAuthorsProfileImage)).getDrawable() instanceof TextDrawable);

        // Row 2 sends its id as the string extra "id". Opening that exact intent must show the
        // matching author.
        AppDriver.clickRow(list, 2);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleAuthorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("43", started.getStringExtra("id"));
        // Reuses the started intent so the single screen is tested with exactly what the list
        // sends.
        AppDriver.open(SingleAuthorActivity.class, started, author -> text(author, R.id.conferenceSingleAuthorName).equals("Драган Симић"));
    }

    @Test
    public void authorShowsProfilePapersAndContacts() throws Exception {
        // Author 41 has every field filled and every show flag on.
        SingleAuthorActivity a = open("41");

        assertEquals("Марко Петровић", a.getTitle().toString());
        assertEquals("Институт за информационе технологије Бањалука", text(a, R.id.conferenceSingleAuthorJobTitleOrCompany));
        assertEquals("<p>Аутор више од 30 научних радова.</p>", web(a, R.id.bibliographyWebView));
        assertEquals("<p>Докторске студије, Електротехнички факултет, 2009.</p>", web(a, R.id.educationWebView));
        assertEquals("<p>Машинско учење, анализа временских серија.</p>", web(a, R.id.researchFieldWebView));
        assertTrue(visible(a, R.id.bibliographyLayout) && visible(a, R.id.educationLayout) && visible(a, R.id.researchFieldLayout));

        // singleAuthorPaperTest holds one TextView per paper. singleAuthorOtherPaperTest holds a
        // title followed by an "Autori:" line of names, so one paper there makes two children.
        ViewGroup own = a.findViewById(R.id.singleAuthorPaperTest);
        assertTrue(visible(a, R.id.authorPapersLayout) && own.getVisibility() == View.VISIBLE);
        assertEquals(1, own.getChildCount());
        assertEquals("Примена машинског учења у предвиђању потрошње електричне енергије", ((TextView) own.getChildAt(0)).getText().toString());
        ViewGroup other = a.findViewById(R.id.singleAuthorOtherPaperTest);
        assertTrue(visible(a, R.id.otherPaperLayout) && other.getVisibility() == View.VISIBLE);
        assertEquals(2, other.getChildCount());
        assertEquals("Систем за праћење квалитета ваздуха заснован на сензорској мрежи", ((TextView) other.getChildAt(0)).getText().toString());
        assertEquals("Autori: Јелена Ковачевић, Драган Симић", ((TextView) other.getChildAt(1)).getText().toString());

        assertTrue(visible(a, R.id.singleAuthorContact));
        assertEquals("marko.petrovic@mail.example", text(a, R.id.authorContactEmailTextView));
        assertEquals("+387 51 555 411", text(a, R.id.authorContactHomePhoneTextView));
        assertEquals("+387 51 555 412", text(a, R.id.authorContactWorkPhoneTextView));
        assertEquals("+387 65 555 413", text(a, R.id.authorContactCellPhoneTextView));
        assertEquals("+387 51 555 414", text(a, R.id.authorContactFaxTextView));
        assertEquals("www.zit-lab.example", text(a, R.id.authorContactWebsiteTextView));
        assertEquals("facebook.com/zitlab.example", text(a, R.id.authorContactFacebookTextView));
        assertEquals("linkedin.com/in/zitlab-example", text(a, R.id.authorContactLinkedInTextView));
        assertEquals("zit.lab", text(a, R.id.authorContactSkypeTextView));
        // Every filled contact row shows. Twitter and Google stay hidden, and so does
        // noDataLayout, since there are contacts to show.
        for (int row : new int[]{R.id.authorContactEmail, R.id.authorContactHomePhone, R.id.authorContactWorkPhone,
                R.id.authorContactCellPhone, R.id.authorContactFax, R.id.authorContactWebsite, R.id.authorContactFacebook,
                R.id.authorContactLinkedIn, R.id.authorContactSkype})
            assertTrue(visible(a, row));
        assertFalse(visible(a, R.id.authorContactTwitter) || visible(a, R.id.authorContactGoogle) || visible(a, R.id.noDataLayout));
        assertTrue(visible(a, R.id.authorAddressLayout));
        assertEquals("Јована Дучића 3, Бањалука", text(a, R.id.authorAddressTextView));
        // the photo URL answers 404 here: the initials take its place (Picasso delivers in 200 ms batches)
        AppDriver.await(() -> {
            // Each pass advances the looper by 200 ms so Picasso's batched delivery of the failed
            // load can reach the view.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) a.findViewById(R.id.conferenceSingleAuthorProfileImage)).getDrawable() instanceof TextDrawable;
        });
    }

    @Test
    public void showFlagsAndEmptyFieldsHideTheirRows() throws Exception {
        // Author 42 has the default photo URL, so the initials are set at once without waiting for
        // Picasso.
        SingleAuthorActivity a = open("42");
        assertTrue(((ImageView) a.findViewById(R.id.conferenceSingleAuthorProfileImage)).getDrawable() instanceof TextDrawable);
        assertTrue(visible(a, R.id.researchFieldLayout) && visible(a, R.id.authorPapersLayout));
        // Two papers in the own list and none in the other list, so otherPaperLayout hides.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.singleAuthorPaperTest)).getChildCount());
        assertFalse(visible(a, R.id.bibliographyLayout) || visible(a, R.id.educationLayout) || visible(a, R.id.otherPaperLayout));
        assertTrue(visible(a, R.id.singleAuthorContact) && visible(a, R.id.authorContactWorkPhone));
        // show_email "0" and show_address "0" hide values that are there; empty values hide their rows
        assertFalse(visible(a, R.id.authorContactEmail) || visible(a, R.id.authorAddressLayout)
                || visible(a, R.id.authorContactHomePhone) || visible(a, R.id.authorContactCellPhone)
                || visible(a, R.id.authorContactWebsite) || visible(a, R.id.noDataLayout));

        // Author 43 covers other cases: email, bibliography and other papers show, while research
        // field and address hide.
        a = open("43");
        // show_phone "0" hides the cell phone that is there
        assertTrue(visible(a, R.id.authorContactEmail) && visible(a, R.id.bibliographyLayout) && visible(a, R.id.otherPaperLayout));
        assertFalse(visible(a, R.id.authorContactCellPhone) || visible(a, R.id.authorAddressLayout) || visible(a, R.id.researchFieldLayout));
    }

    @Test
    public void contactRowsAskThenHandOff() throws Exception {
        // With "engleski" the name comes back in Latin letters and the dialogs use the English
        // strings.
        language("engleski");
        SingleAuthorActivity a = open("41");
        assertEquals("Marko Petrović", text(a, R.id.conferenceSingleAuthorName));

        a.findViewById(R.id.authorContactEmail).performClick();
        assertEquals("Do you want to send an email?", message());
        // The negative answer closes the dialog and starts nothing. The same row is then tapped
        // again for the positive path.
        AppDriver.answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.authorContactEmail).performClick();
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        // The positive answer sends ACTION_SEND as text/plain, with the address as a one-element
        // array extra and a fixed subject.
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"marko.petrovic@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("eKonferecije App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        int[] rows = {R.id.authorContactHomePhone, R.id.authorContactWorkPhone, R.id.authorContactCellPhone};
        String[] numbers = {"+387 51 555 411", "+387 51 555 412", "+387 65 555 413"};
        // The home, work and cell phone rows ask the same question, and each dials its own number.
        // The number is kept exactly as shown after "tel:", spaces included.
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals("Do you want to call this number?", message());
            AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
            Intent dial = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + numbers[i], dial.getData().toString());
        }

        // a site without a scheme gets http://
        a.findViewById(R.id.authorContactWebsite).performClick();
        // The website row asks its own question.
        assertEquals("Do you want to open the website?", message());
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        Intent site = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.zit-lab.example", site.getDataString());
    }
}
