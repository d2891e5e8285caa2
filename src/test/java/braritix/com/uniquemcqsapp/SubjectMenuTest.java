/*
 * Checks the subject menu's cards and buttons under Robolectric: bookmarks, help, info, feedback,
 * share, exit and back navigation. Each test opens a subject through the App helpers, clicks a
 * card, and checks the screen, toast, dialog or intent that follows. The bookmark test also reads
 * the subject's SQLite file to see which rows remain flagged.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubjectMenuTest {

    /**
     * Takes the next started intent off the activity's queue, so each call checks the chooser of
     * the click just before it, then returns the intent that the chooser wraps.
     */
    private static Intent chooserTarget(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void bookmarksWithNoneSavedOnlyToast() throws Exception {
        SelectOptionActivity menu = App.openSubject("Physics");
        // With nothing bookmarked in Physics, the card only toasts and starts no activity.
        menu.findViewById(R.id.cardviewBookmarq).performClick();
        assertEquals("No BookMarked MCQs Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void bookmarksListThePracticeBookmarksAndRemoveOne() throws Exception {
        // Bookmarks practice questions 1 and 3, with two next clicks between the favourite taps,
        // so the bookmark screen holds two items and hides next on the second.
        Activity practice = App.openTopic(R.id.cardviewPracticemcqs, 0);
        practice.findViewById(R.id.Imbtn_fav).performClick();
        practice.findViewById(R.id.btn_next).performClick();
        practice.findViewById(R.id.btn_next).performClick();
        practice.findViewById(R.id.Imbtn_fav).performClick();
        Activity menu = App.click(practice, R.id.Imbtn_home);

        Activity bookmarks = App.click(menu, R.id.cardviewBookmarq);
        assertTrue(bookmarks instanceof BookmarkActivity);
        assertEquals("Biology question 1: which answer is right?", App.text(bookmarks, R.id.question));
        assertEquals("/ 2", App.text(bookmarks, R.id.totalindex));
        bookmarks.findViewById(R.id.btn_next).performClick();
        assertEquals("Biology question 3: which answer is right?", App.text(bookmarks, R.id.question));
        assertEquals(View.INVISIBLE, bookmarks.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.btn_back).getVisibility());

        // Tapping option A on question 3 still colours option C with this colour, since its answer
        // is C: (3 - 1) % 4 = 2.
        bookmarks.findViewById(R.id.optionAtext).performClick();
        assertEquals(0xFF016A04, ((ColorDrawable) bookmarks.findViewById(R.id.optionC).getBackground()).getColor());
        Activity explanation = App.click(bookmarks, R.id.Imbtn_key);
        assertEquals("Biology question 3 is answered by \"Biology answer C3\".", App.text(explanation, R.id.explanation));

        bookmarks.findViewById(R.id.tv_goto).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        assertEquals("1", App.text(bookmarks, R.id.presentindex));
        // Removing bookmark 1 clears its flag in the database, so only the row with col_1 "3"
        // still has col_9 = '1'.
        bookmarks.findViewById(R.id.tv_remove).performClick();
        assertEquals("Removed From Book Marked!", ShadowToast.getTextOfLatestToast());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(bookmarks.getDatabasePath("BiologyDB.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor flags = db.rawQuery("SELECT col_1 FROM DS_DB WHERE col_9 = '1'", null);
        assertEquals(1, flags.getCount());
        flags.moveToFirst();
        assertEquals("3", flags.getString(0));
        db.close();

        // These last steps assert nothing; unfavouring the other bookmark, reopening the screen
        // from its intent and tapping an option must only run without throwing.
        bookmarks.findViewById(R.id.btn_next).performClick();
        bookmarks.findViewById(R.id.Imbtn_unfav).performClick();
        Activity reopened = App.start(bookmarks.getIntent());
        reopened.findViewById(R.id.optionAtext).performClick();
    }

    @Test
    public void getHelpShowsTheSubjectsTexts() throws Exception {
        Activity help = App.click(App.openSubject("Biology"), R.id.cardviewGetHelp);
        assertEquals(help.getString(R.string.intro_biology), App.text(help, R.id.tv_subject_intro));
        assertEquals(help.getString(R.string.whoshouldpractice_biology), App.text(help, R.id.tv_whoShouldPractice));

        // The OS subject is reached through the dashboard, showing that the help texts follow
        // whichever subject opened the menu.
        Activity dashboard = App.click(App.launch(), R.id.btn_home_screen);
        help = App.click(App.click(dashboard, R.id.cardviewOS), R.id.cardviewGetHelp);
        assertEquals(help.getString(R.string.intro_os), App.text(help, R.id.tv_subject_intro));
        assertEquals(help.getString(R.string.whoshouldpractice_os), App.text(help, R.id.tv_whoShouldPractice));
    }

    @Test
    public void infoOpensAndItsButtonsReturnToTheSubjectMenu() throws Exception {
        Activity info = App.click(App.openSubject("Biology"), R.id.Imbtn_info);
        assertTrue(info instanceof InfoActivity);
        assertEquals(info.getString(R.string.information), App.text(info, R.id.tv_information));
        // The home button, the back button and the system back key each lead to the subject menu.
        assertTrue(App.click(info, R.id.Imbtn_home) instanceof SelectOptionActivity);
        assertTrue(App.click(info, R.id.imgbtn_back) instanceof SelectOptionActivity);
        info.onBackPressed();
        assertTrue(App.next(info) instanceof SelectOptionActivity);
    }

    @Test
    public void feedbackAndShareStartChoosersAndExitAsks() throws Exception {
        SelectOptionActivity menu = App.openSubject("Biology");
        menu.findViewById(R.id.cardviewFeedback).performClick();
        assertEquals("mailto", chooserTarget(menu).getData().getScheme());
        menu.findViewById(R.id.cardviewShareNow).performClick();
        assertEquals(Intent.ACTION_SEND, chooserTarget(menu).getAction());
        menu.findViewById(R.id.btn_exit).performClick();
        assertEquals("Really Exit?", App.dialogTitle());
    }

    @Test
    public void backReturnsToWhereTheSubjectWasOpened() throws Exception {
        // Back returns to the screen the subject was opened from: the home screen here, and the
        // dashboard for OS below.
        SelectOptionActivity fromHome = App.openSubject("Biology");
        fromHome.onBackPressed();
        assertTrue(App.next(fromHome) instanceof Home_ScreenActivity);

        Activity dashboard = App.click(App.launch(), R.id.btn_home_screen);
        Activity fromDashboard = App.click(dashboard, R.id.cardviewOS);
        fromDashboard.onBackPressed();
        assertTrue(App.next(fromDashboard) instanceof DashboardActivity);
    }
}
