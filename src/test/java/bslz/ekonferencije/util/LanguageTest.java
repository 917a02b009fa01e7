/*
 * Robolectric test that the stored language decides both the main screen's labels and the
 * conference data that screen shows.
 */
package bslz.ekonferencije.util;

import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.text;
import static org.junit.Assert.assertEquals;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
    }

    @After
    public void reset() {
        language(null);
    }

    /** Each stored language: the conference is fetched in it and the main screen speaks it. */
    @Test
    public void eachLanguageFetchesAndShowsItsOwn() throws Exception {
        // Each case holds the language value, the expected home title and the expected conference
        // title. An unrecognised value gives the same Cyrillic texts as the default.
        String[][] cases = {
                {"latin", "Početna", "Međunarodna naučna konferencija „Znanje i tehnologije“ ZIT 2017"},
                {"engleski", "Home", "International Scientific Conference “Knowledge and Technologies” ZIT 2017"},
                {"unknown", "Почетна", "Међународна научна конференција „Знање и технологије“ ЗИТ 2017"}};
        for (String[] c : cases) {
            language(c[0]);
            // A new MainActivity is started for each case, so each one reads the language just
            // set.
            MainActivity main = AppDriver.start();
            assertEquals(c[1], text(main, R.id.titlePage));
            assertEquals(c[2], text(main, R.id.conferenceTitle));
        }
    }
}
