/*
 * Robolectric tests that run the app against a stub API serving empty.json, to check what each
 * screen shows for empty answers, error statuses and sparse records. Each test starts the app
 * through AppDriver, opens a list fragment or a single-record screen, runs the main looper until
 * an awaited view appears, and then asserts which panels are shown. The language preference is
 * reset before and after each test, because it persists in statics between tests.
 */
package bslz.ekonferencije;

import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.amulyakhare.textdrawable.TextDrawable;

import bslz.ekonferencije.activities.MainActivity;
import bslz.ekonferencije.activities.SingleAuthorActivity;
import bslz.ekonferencije.activities.SingleCommitteeActivity;
import bslz.ekonferencije.activities.SingleLocationActivity;
import bslz.ekonferencije.activities.SingleOrganiserActivity;
import bslz.ekonferencije.activities.SinglePaperActivity;
import bslz.ekonferencije.activities.SingleThematicFieldActivity;
import bslz.ekonferencije.fragments.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Empty and error answers: lists and the contact show noDataLayout, single screens their no-data panel; papers not yet out show linearLayoutError. */
@RunWith(RobolectricTestRunner.class)
public class EmptyAnswersTest {

    @Before
    public void serve() throws Exception {
        // Runs before each test; AppDriver keeps the server running when it already serves this
        // file, so only the first test pays the start-up cost.
        AppDriver.serve("src/test/resources/empty.json");
    }

    /** PreferenceUtility caches the language in statics: back to the default around each test. */
    @Before
    @After
    public void defaultLanguage() {
        // Passing null removes the key, so the screens fall back to their default language.
        language(null);
    }

    @Test
    public void emptyListsShowTheirNoDataPanel() throws Exception {
        listsShowTheirNoDataPanel(AppDriver.show(new HomePageFragment()));
    }

    /** An error status (404: empty.json has no latin data, nor record 9) shows the same panels, and nothing fails. */
    @Test
    public void errorAnswersShowTheNoDataPanel() throws Exception {
        MainActivity main = AppDriver.show(new HomePageFragment());
        // Set after the app has started, so only the list requests made afterwards use the latin
        // code.
        language("latin");
        listsShowTheirNoDataPanel(main);
        // Back to the default before the single screens, so their 404 comes from the missing
        // record 9 and not from the language.
        language(null);
        for (Class<?> screen : new Class<?>[] {SingleOrganiserActivity.class, SingleThematicFieldActivity.class, SingleCommitteeActivity.class,
                SingleAuthorActivity.class, SinglePaperActivity.class, SingleLocationActivity.class})
            open(screen, "9", R.id.noDataLayout);
    }

    /** Each list (and the contact) in turn shows noDataLayout, then the map shows no marker. */
    private static void listsShowTheirNoDataPanel(MainActivity main) throws Exception {
        // lists and listIds are parallel: entry i of listIds is the view that fragment i must
        // hide. The contact fragment, which has no list, is checked with its contact layout.
        Fragment[] lists = {new OrganisersFragment(), new ConferenceThematicFieldFragment(), new ConferenceCommitteeFragment(),
                new ConferenceAuthorsFragment(), new ConferencePapersFragment(), new ConferenceFilesFragment(), new ConferenceSponsorsFragment(),
                new ConferenceContactFragment()};
        int[] listIds = {R.id.list, R.id.listConferenceThematicField, R.id.listConferenceCommittee, R.id.listConferenceAuthors,
                R.id.listConferencePapers, R.id.listConferenceFiles, R.id.listConferenceSponsors, R.id.conferenceContactContactLayout};
        for (int i = 0; i < lists.length; i++) {
            // commitNow attaches the fragment synchronously, so getView() on the next line is not
            // null.
            main.getSupportFragmentManager().beginTransaction().replace(R.id.content, lists[i]).commitNow();
            View view = lists[i].getView();
            AppDriver.await(() -> shown(view, R.id.noDataLayout));
            // The panel replaces the content, so the list or layout itself must not be shown.
            assertFalse(shown(view, listIds[i]));
        }

        // No locations: no marker on the map, and nothing fails on the way.
        ConferenceMapsFragment maps = new ConferenceMapsFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, maps).commitNow();
        // The map gives no view to wait on, so the test waits until every request has been
        // answered and handled.
        AppDriver.awaitAnswers();
        // The child count of the map fragment's root view must be 0.
        assertEquals(0, ((ViewGroup) maps.getChildFragmentManager().findFragmentById(R.id.map).getView()).getChildCount());
    }

    @Test
    public void papersNotYetOutShowTheErrorPanelAndNoRows() throws Exception {
        // "engleski" maps to the API code "en", where the paper data is not yet out.
        language("engleski");
        ConferencePapersFragment papers = new ConferencePapersFragment();
        AppDriver.show(papers);
        View view = papers.getView();
        AppDriver.await(() -> shown(view, R.id.linearLayoutError));
        ListView list = view.findViewById(R.id.listConferencePapers);
        assertFalse(list.isShown());
        // Checks that the adapter holds no rows and that the list is not merely hidden.
        assertEquals(0, list.getCount());
        assertFalse(shown(view, R.id.noDataLayout));
    }

    @Test
    public void anAuthorWithoutFirstNameGetsOneInitial() throws Exception {
        language("engleski");
        MainActivity main = AppDriver.show(new ConferenceAuthorsFragment());
        ListView list = AppDriver.loadedList(main, R.id.listConferenceAuthors);
        // clickRow fills in the row views and taps row 0; the shadow records the intent that the
        // tap starts.
        AppDriver.clickRow(list, 0);
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.rowConferenceAuthorsProfileImage)).getDrawable() instanceof TextDrawable);
        // The screen is opened with the intent the tap produced, and the test waits for the title
        // " B", the title the screen gives this author with no first name.
        Activity author = AppDriver.open(SingleAuthorActivity.class, shadowOf(main).getNextStartedActivity(), a -> a.getTitle().toString().equals(" B"));
        assertTrue(((ImageView) author.findViewById(R.id.conferenceSingleAuthorProfileImage)).getDrawable() instanceof TextDrawable);
    }

    @Test
    public void singleScreensWithNothingToShowShowTheirNoDataPanel() throws Exception {
        // Each entry pairs a screen with the drawer string it must fall back to as its title when
        // record 1 has nothing to show.
        Object[][] screens = {{SingleOrganiserActivity.class, R.string.drawerOrganiser},
                {SingleThematicFieldActivity.class, R.string.drawerThematicField},
                {SingleCommitteeActivity.class, R.string.drawerCommittee}, {SingleLocationActivity.class, R.string.drawerLocation}};
        for (Object[] screen : screens) {
            Activity activity = open(screen[0], "1", R.id.noDataLayout);
            // The cast from Object is needed because the table holds a class and an Integer in one
            // row.
            assertEquals(activity.getString((Integer) screen[1]), activity.getTitle().toString());
        }

        // The download count is no part of a paper's data.
        Activity paper = open(SinglePaperActivity.class, "1", R.id.noDataLayout);
        assertEquals(paper.getString(R.string.drawerPapers), paper.getTitle().toString());
        // The download layout stays shown even when the no-data panel is visible.
        assertTrue(shown(paper, R.id.singlePaperDownloadedLayout));

        // Nor are an author's address and an email the author hides (show_email "0").
        Activity author = open(SingleAuthorActivity.class, "1", R.id.noDataLayout);
        // The author's name still makes the title, though every other field is empty.
        assertEquals("A B", author.getTitle().toString());
        assertTrue(shown(author, R.id.authorAddressLayout));
        assertFalse(shown(author, R.id.singleAuthorContact));
    }

    @Test
    public void oneFilledFieldKeepsTheNoDataPanelHidden() throws Exception {
        // Record 2 has one filled field on each screen; the second column is the view that field
        // makes visible, and the test waits for it.
        Object[][] screens = {{SingleOrganiserActivity.class, R.id.organiserContactYoutubeTextView},
                {SingleThematicFieldActivity.class, R.id.singleThematicFieldWebViewLayout},
                {SingleCommitteeActivity.class, R.id.singleThematicFieldTitleLayout},
                {SingleAuthorActivity.class, R.id.authorContactEmail},
                {SinglePaperActivity.class, R.id.singlePaperLastEditedLayout},
                {SingleLocationActivity.class, R.id.singleLocationAddressTWOTextView}};
        // The class name is the assertion message, so a failure names the screen.
        for (Object[] screen : screens)
            assertFalse(screen[0].toString(), shown(open(screen[0], "2", (Integer) screen[1]), R.id.noDataLayout));
    }

    /** Starts the screen for record id as a list tap does, and waits until the view awaited is shown. */
    @SuppressWarnings("unchecked")
    private static Activity open(Object screen, String id, int awaited) throws Exception {
        // The unchecked cast is needed because the tables hold classes as Object; the screen waits
        // until the awaited view is shown.
        return AppDriver.open((Class<? extends Activity>) screen, id, activity -> shown(activity, awaited));
    }
}
