/*
 * Checks that TestActivity shows its id extra in R.id.testID, and a fixed notice when the extra is
 * empty.
 */
package bslz.ekonferencije.activities;

import static bslz.ekonferencije.AppDriver.text;
import static org.junit.Assert.assertEquals;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /**
     * Opens TestActivity with the given id through AppDriver.open and returns the text it shows.
     */
    static String shown(String id) {
        return text(AppDriver.open(TestActivity.class, id), R.id.testID);
    }

    @Test
    public void showsTheIdExtraOrANoticeForAnEmptyOne() {
        assertEquals("71", shown("71"));
        assertEquals("postID is Empty!!", shown(""));
    }
}
