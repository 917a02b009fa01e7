/*
 * Robolectric tests for the files section. Tapping a file row asks with dialogMessageFile, and the
 * positive answer opens the file URL with ACTION_VIEW. When an app resolves that intent, a toast
 * says the file is opening. When none does, nothing starts, no toast appears and a snackbar asks
 * the user to install a browser. File titles and messages follow the chosen language or script.
 */
package bslz.ekonferencije.fragments;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static bslz.ekonferencije.AppDriver.language;
import static bslz.ekonferencije.AppDriver.message;
import static bslz.ekonferencije.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import bslz.ekonferencije.AppDriver;
import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /**
     * URL of the file in row 1 of the sample data. It must equal the data of the intent the tap
     * builds, or the registered viewer will not resolve it.
     */
    private static final String TEMPLATE = "http://localhost:8080/files/zit2017-template.docx";

    @Before
    public void serve() throws Exception {
        AppDriver.serve(AppDriver.SAMPLE);
        language(null);
    }

    /**
     * Used by both tests: waits for the list, taps row 1 and checks the question, leaving the
     * dialog open for the caller to answer.
     */
    private ListView open(MainActivity main) throws Exception {
        ListView list = AppDriver.loadedList(main, R.id.listConferenceFiles);
        AppDriver.clickRow(list, 1);
        assertEquals(main.getString(R.string.dialogMessageFile), message());
        return list;
    }

    @Test
    public void tapAsksThenOpensFileWithToast() throws Exception {
        MainActivity main = AppDriver.show(new ConferenceFilesFragment());
        // A minimal ResolveInfo registered for this exact VIEW intent, so the package manager
        // reports an app that can open the file.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.applicationInfo = new ApplicationInfo();
        viewer.activityInfo.name = viewer.activityInfo.packageName = viewer.activityInfo.applicationInfo.packageName = "viewer";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(TEMPLATE)), viewer);

        ListView list = open(main);
        assertEquals("Датотеке", text(main, R.id.titlePage));
        assertEquals("Шаблон за писање рада", text(list.getChildAt(1), R.id.rowConferenceFileTitle));
        AppDriver.answer(BUTTON_POSITIVE);

        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(TEMPLATE, view.getDataString());
        assertEquals("Датотека се отвара…", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inLatinNoThenYesWithoutViewerShowsSnackbar() throws Exception {
        language("latin");
        MainActivity main = AppDriver.show(new ConferenceFilesFragment());

        ListView list = open(main);
        assertEquals("Šablon za pisanje rada", text(list.getChildAt(1), R.id.rowConferenceFileTitle));
        // "No" closes the dialog and starts nothing.
        AppDriver.answer(BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The second tap asks again. "Yes" now finds no viewer, because none is registered in this
        // test.
        open(main);
        AppDriver.answer(BUTTON_POSITIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The toast appears only when a viewer exists. Here the snackbar takes its place, in the
        // chosen script.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Nijedna aplikacija ne može da otvori datoteku. Instalirajte veb-pregledač.",
                text(main, android.support.design.R.id.snackbar_text));
    }
}
