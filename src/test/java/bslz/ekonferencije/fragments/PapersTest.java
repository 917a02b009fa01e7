/*
 * Robolectric tests of the papers list and the single-paper screen, run on the sample data. Both
 * open helpers wait for the abstract layout before returning. open(String) builds the intent from
 * an id and hands it to open(Intent), which the list test also uses on the intent the list
 * started. The tests check that a paper with every field shows every section. They also check that
 * papers missing some fields hide just those rows, without showing the no-data panel.
 */
package bslz.ekonferencije.fragments;

import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.visible;
import static bslz.ekonferencije.AppDriver.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SinglePaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    static SinglePaperActivity open(Intent intent) throws Exception {
        return AppDriver.open(SinglePaperActivity.class, intent, paper -> visible(paper, R.id.singlePaperAbstractLayout));
    }

    static SinglePaperActivity open(String id) throws Exception {
        return open(AppDriver.intent(SinglePaperActivity.class, id));
    }

    @Test
    public void listShowsPapersAndTapOpensThePaper() throws Exception {
        MainActivity main = AppDriver.show(new ConferencePapersFragment());
        ListView list = AppDriver.loadedList(main, R.id.listConferencePapers);
        // populateItems makes Robolectric create the row views, so that getChildCount and
        // getChildAt below see the three rows.
        shadowOf(list).populateItems();

        assertEquals("Радови", text(main.findViewById(R.id.toolbar), R.id.titlePage));
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Систем за праћење квалитета ваздуха заснован на сензорској мрежи", text(row, R.id.rowConferencePaperName));
        assertEquals("Јелена Ковачевић, Драган Симић", text(row, R.id.rowConferencePaperAuthors));

        // Taps the second row, paper 72; its screen is then opened from that same intent to check
        // its title.
        AppDriver.clickRow(list, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SinglePaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("72", started.getStringExtra("id"));
        SinglePaperActivity paper = open(started);
        assertEquals("Систем за праћење квалитета ваздуха заснован на сензорској мрежи", paper.getTitle().toString());
    }

    @Test
    public void paperShowsEverySection() throws Exception {
        SinglePaperActivity a = open("71");
        View v = a.getWindow().getDecorView();

        assertEquals("Примена машинског учења у предвиђању потрошње електричне енергије", text(v, R.id.singlePaperName));
        // The authors go into a web view as one HTML paragraph, while the name, abstract and
        // keywords are plain text views.
        assertEquals("<p>Марко Петровић, Јелена Ковачевић</p>", web(a, R.id.singlePaperAuthors));
        assertEquals("Рад приказује модел за краткорочно предвиђање потрошње на основу историјских података.", text(v, R.id.singlePaperAbstract));
        assertEquals("машинско учење, предвиђање, потрошња", text(v, R.id.singlePaperKeyWords));
        assertEquals("Информационе технологије", text(v, R.id.singlePaperThematicField));
        // Both dates are shown as day.month.year with a trailing dot.
        assertEquals("12.04.2017.", text(v, R.id.singlePaperEdited));
        assertEquals("20.05.2017.", text(v, R.id.singlePaperDownload));
        for (int id : new int[]{R.id.singlePaperName, R.id.singlePaperWebViewLayout, R.id.singlePaperKeyWordsLayout,
                R.id.singlePaperThematicFieldLayout, R.id.singlePaperLastEditedLayout, R.id.singlePaperDownloadedLayout})
            assertTrue(visible(a, id));
        assertFalse(visible(a, R.id.noDataLayout));
    }

    @Test
    public void emptyFieldsStayHidden() throws Exception {
        // Latin holds for this test only; @Before resets the language before the next test.
        language("latin");

        SinglePaperActivity a = open("72");
        assertEquals("Sistem za praćenje kvaliteta vazduha zasnovan na senzorskoj mreži", a.getTitle().toString());
        assertTrue(visible(a, R.id.singlePaperKeyWordsLayout) && visible(a, R.id.singlePaperThematicFieldLayout));
        // Paper 72 has keywords and a thematic field but neither date, so both date rows are
        // hidden.
        assertFalse(visible(a, R.id.singlePaperLastEditedLayout) || visible(a, R.id.singlePaperDownloadedLayout));

        a = open("73");
        assertTrue(visible(a, R.id.singlePaperLastEditedLayout) && visible(a, R.id.singlePaperThematicFieldLayout));
        // Paper 73 has the edit date and a thematic field but lacks keywords and a download date.
        // The no-data panel still stays hidden, since some fields are filled.
        assertFalse(visible(a, R.id.singlePaperKeyWordsLayout) || visible(a, R.id.singlePaperDownloadedLayout) || visible(a, R.id.noDataLayout));
    }
}
