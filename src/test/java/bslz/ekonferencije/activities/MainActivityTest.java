/*
 * Robolectric tests for the main screen, which hosts each conference section as a fragment in
 * R.id.content and shows the section's name in R.id.titlePage. Before each test the API is served
 * from AppDriver.SAMPLE. Some tests open the screen through AppDriver.start; others store a
 * Conference through the preference manager before building MainActivity, because the home page
 * renders the stored conference. The tests cover home page rendering, drawer navigation, leaving
 * sections before their answers arrive, and the settings round trip, where the result code decides
 * whether the splash is restarted.
 */
package bslz.ekonferencije.activities;

import static android.os.Looper.getMainLooper;
import static bslz.ekonferencije.AppDriver.text;
import static bslz.ekonferencije.AppDriver.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.AppController;
import bslz.ekonferencije.fragments.*;
import bslz.ekonferencije.model.Conference;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.util.Utility;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
    }

    static String title(Activity a) {
        return text(a, R.id.titlePage);
    }

    @Test
    public void opensOnHomePageWithStoredConference() throws Exception {
        MainActivity main = AppDriver.start();

        assertEquals("Почетна", title(main));
        assertEquals("Међународна научна конференција „Знање и технологије“ ЗИТ 2017",
                text(main, R.id.conferenceTitle));
        assertEquals(View.VISIBLE, main.findViewById(R.id.titleLayoutHomePage).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.contentLayoutHomePage).getVisibility());
        assertTrue(web(main, R.id.homePageWebView)
                .startsWith("<p>Конференција ЗИТ 2017 одржава се од 18. до 20. маја 2017. године у Бањалуци.</p>"));
    }

    @Test
    public void homePageHidesEmptyTitleAndUnescapesSizedImages() {
        // Gson parses leniently here, so the single-quoted JSON works. meta_description holds HTML
        // escaped as entities.
        AppController.getInstance().getPrefManager().storeConference(new Gson().fromJson(
                "{'confData':{'title':''},'meta_description':'&lt;img src=\"a.png\" alt=\"logo\"&gt;'}", Conference.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, main.findViewById(R.id.titleLayoutHomePage).getVisibility());
        // The escaped img tag comes back unescaped, with width=100% height=200 inserted after src
        // and before alt.
        assertEquals("<img src=\"a.png\" width=100% height=200 alt=\"logo\">",
                web(main, R.id.homePageWebView));

        // With no meta_description the content layout hides, while a non-empty title still shows.
        AppController.getInstance().getPrefManager().storeConference(new Gson().fromJson("{'confData':{'title':'T'}}", Conference.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.contentLayoutHomePage).getVisibility());
        assertEquals("T", text(main, R.id.conferenceTitle));
    }

    @Test
    public void drawerOpensEachSectionWithItsTitle() throws Exception {
        MainActivity main = AppDriver.start();
        Menu menu = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // Each row holds a drawer item id, the fragment class that item should place in
        // R.id.content, and the expected title. Home comes last, to check the return from another
        // section.
        Object[][] sections = {
                {R.id.navOrganiser, OrganisersFragment.class, "Организатори"},
                {R.id.navThematicField, ConferenceThematicFieldFragment.class, "Тематске области"},
                {R.id.navCommittee, ConferenceCommitteeFragment.class, "Одбор"},
                {R.id.navAuthors, ConferenceAuthorsFragment.class, "Аутори"},
                {R.id.navPapers, ConferencePapersFragment.class, "Радови"},
                {R.id.navFiles, ConferenceFilesFragment.class, "Датотеке"},
                {R.id.navSponsors, ConferenceSponsorsFragment.class, "Спонзори"},
                {R.id.navLocation, ConferenceMapsFragment.class, "Локације"},
                {R.id.navContact, ConferenceContactFragment.class, "Контакт"},
                {R.id.navHome, HomePageFragment.class, "Почетна"}};
        for (Object[] s : sections) {
            // Runs the same handling as tapping the drawer item.
            menu.performIdentifierAction((Integer) s[0], 0);
            // Waits for the section's answer too, so that it shows.
            AppDriver.await(() -> s[1].equals(current(main).getClass()) && current(main).isResumed()
                    && ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
            // Runs pending main-looper work so the section's title is in place before it is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(s[2], title(main));
        }
    }

    @Test
    public void sectionsLeftBeforeTheirAnswerArrives() throws Exception {
        MainActivity main = AppDriver.start();
        // commitNow swaps each fragment at once. Every section except the last is removed while
        // its request may still be in flight, so late answers reach fragments that are no longer
        // shown.
        for (Fragment section : new Fragment[] {new OrganisersFragment(), new ConferenceThematicFieldFragment(), new ConferenceCommitteeFragment(),
                new ConferenceAuthorsFragment(), new ConferencePapersFragment(), new ConferenceFilesFragment(), new ConferenceSponsorsFragment(),
                new ConferenceContactFragment(), new HomePageFragment()})
            main.getSupportFragmentManager().beginTransaction().replace(R.id.content, section).commitNow();
        // Waits for the outstanding answers so their callbacks run against the removed fragments.
        // The home title must still be the one on screen afterwards.
        AppDriver.awaitAnswers();
        assertEquals("Почетна", title(main));
    }

    /**
     * Returns the fragment currently in the content container, or null if none is there.
     */
    static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void settingsOpenPreferencesAndANewLanguageRestartsTheSplash() throws Exception {
        MainActivity main = AppDriver.start();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.navSettings, 0);
        // The settings item starts EkPreferences as an activity instead of swapping a fragment,
        // and its outcome comes back through receiveResult.
        android.content.Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(EkPreferences.class.getName(), settings.getComponent().getClassName());

        // RESULT_CANCELED means the language did not change: the main screen stays open and starts
        // nothing.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(main.isFinishing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // PREFERENCE_RESULT_CODE starts SplashActivity and finishes MainActivity, so the app loads
        // again from the splash.
        shadowOf(main).receiveResult(settings, Utility.PREFERENCE_RESULT_CODE, null);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
