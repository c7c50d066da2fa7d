/*
 * Checks the screens beyond the records list: the splash, the date calculator, feedback, about and
 * the share menu. calculator() reaches MainActivity through home's calculator button, and pick()
 * drives the date dialog that Show opens. chosen() takes the next intent the app started, checks
 * that it is a chooser with the given title, and returns the intent it wraps.
 */
package app.epi.hpc;

import static app.epi.hpc.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The calculator, opened from home's calculator button. */
    static MainActivity calculator() throws Exception {
        // launch() goes through the splash to home first.
        launch().findViewById(R.id.fab_onlycalculatorid).performClick();
        return (MainActivity) next();
    }

    static void pick(MainActivity calculator, int year, int month, int day) {
        tap(calculator, "Show");
        // Show's dialog is the latest one opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Months count from zero as in Calendar: 0 is January, 11 is December.
        dialog.updateDate(year, month, day);
        // The positive button hands the date to the activity's listener; idling the looper lets
        // the four fields update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String[] dates(MainActivity calculator) {
        // In order: the picked date, then the penta, mr1 and mr2 follow-up dates.
        return new String[]{text(calculator, R.id.showdateid), text(calculator, R.id.pentaid),
                text(calculator, R.id.mr1id), text(calculator, R.id.mr2id)};
    }

    /** The intent that a chooser with this title wraps. */
    static Intent chosen(String title) throws Exception {
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void splashFillsItsBarThenOpensHomeAndFinishes() throws Exception {
        Activity splash = open(launcherIntent());
        assertTrue(splash instanceof SplassScreenActivity);
        // The splash must have started home and filled its bar to 100 by the time its own thread
        // hands over.
        assertEquals(HomeActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void calculatorShowsThePickedDateAndItsFollowUps() throws Exception {
        MainActivity calculator = calculator();
        pick(calculator, 2024, 0, 1);
        // Each follow-up lies 42, 270 and 455 days after the picked date: Jan 1, 2024 plus 42 days
        // is Feb 12, 2024, and plus 270 days is Sep 27, 2024 in leap-year 2024.
        assertArrayEquals(new String[]{"Jan 1, 2024", "Feb 12, 2024", "Sep 27, 2024", "Mar 31, 2025"},
                dates(calculator));
        // The same offsets across a year end: Dec 31, 2023 plus 42 days is Feb 11, 2024.
        pick(calculator, 2023, 11, 31);
        assertArrayEquals(new String[]{"Dec 31, 2023", "Feb 11, 2024", "Sep 26, 2024", "Mar 30, 2025"},
                dates(calculator));
    }

    @Test
    public void resetEmptiesTheFourDates() throws Exception {
        MainActivity calculator = calculator();
        pick(calculator, 2024, 0, 1);
        tap(calculator, "Reset");
        assertArrayEquals(new String[]{"", "", "", ""}, dates(calculator));
    }

    @Test
    public void recordsButtonOpensTheRecordsList() throws Exception {
        tap(calculator(), "Records");
        assertTrue(next() instanceof HomeActivity);
    }

    @Test
    public void shareFromEachMenuOffersTheAppsText() throws Exception {
        MainActivity calculator = calculator();
        // Feedback opens from the calculator's menu and about from feedback's, so the loop checks
        // the share item on all three screens.
        menu(calculator, R.id.feadbackid);
        Activity feedback = next();
        menu(feedback, R.id.aboutudid);
        Activity about = next();
        for (Activity screen : new Activity[]{calculator, feedback, about}) {
            menu(screen, R.id.Shareid);
            Intent share = chosen("Share with");
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("EPI HPC", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("This app help you"));
        }
    }

    @Test
    public void feedbackMailsNameAndMessageAndClearEmptiesBoth() throws Exception {
        MainActivity calculator = calculator();
        menu(calculator, R.id.feadbackid);
        Activity feedback = next();
        assertTrue(feedback instanceof FeedbackActivity);
        type(feedback, R.id.edittextid, "Rahim");
        type(feedback, R.id.massageedittextid, "Works well");
        tap(feedback, "Send");
        Intent mail = chosen("Feedback with");
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mail body joins the two fields with " \n " between them.
        assertEquals("Name : Rahim \n Message : Works well", mail.getStringExtra(Intent.EXTRA_TEXT));

        tap(feedback, "Clear");
        assertEquals("", text(feedback, R.id.edittextid));
        assertEquals("", text(feedback, R.id.massageedittextid));
        // Clear empties both fields but keeps the screen open.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutLoadsTheBundledPage() throws Exception {
        menu(calculator(), R.id.aboutudid);
        Activity about = next();
        WebView page = (WebView) about.findViewById(R.id.webviewid);
        // Robolectric's WebView measures itself 0 x 0 whatever room it is given: the page's room is above the banner.
        assertTrue(about.findViewById(R.id.banner_container).getTop() > 0);
        // The page comes from the app's assets, and the next line checks that the asset is really
        // bundled.
        assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(about.getAssets().open("about.html"));
    }
}
