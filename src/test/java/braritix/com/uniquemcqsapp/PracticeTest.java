/*
 * Robolectric tests for the Biology practice and solved-MCQ screens, run against the subject's
 * copied database. They cover topic ranges, a topic's first question, answer marking, moving with
 * next, back and the go-to grid, bookmark flags in col_9, the explanation screen, and a topic
 * whose first row is gone. Colours and ticks are read straight from the option views, and bookmark
 * flags straight from the database file.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Background colour, as packed ARGB, expected on the option that holds the right answer.
     */
    private static final int GREEN = 0xFF016A04;

    /**
     * Assumes the background is a plain ColorDrawable; any other drawable makes the cast throw.
     */
    private static int background(Activity screen, int id) {
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable, so the option counts as ticked
     * whenever one is set there.
     */
    private static boolean ticked(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getCompoundDrawables()[2] != null;
    }

    /**
     * Taps a cell in the latest dialog's grid. Positions are zero-based, so 9 means question 10.
     */
    private static void goTo(int position) {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        grid.performItemClick(null, position, position);
    }

    /**
     * Opens its own read-only connection, so it reads what the screen committed; rows are matched
     * on col_1 compared as text.
     */
    private static String bookmarkFlag(Activity screen, String row) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(screen.getDatabasePath("BiologyDB.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT col_9 FROM DS_DB WHERE col_1 = ?", new String[] {row});
        cursor.moveToFirst();
        String flag = cursor.getString(0);
        db.close();
        return flag;
    }

    /**
     * Taps the control and checks that the solved screen released the lookup it replaced.
     */
    private static void tapReleasing(SolvedMCQsActivity solved, int id) {
        Cursor cursor = solved.c;
        SQLiteDatabase db = solved.db;
        solved.findViewById(id).performClick();
        assertTrue(cursor.isClosed());
        assertFalse(db.isOpen());
    }

    @Test
    public void practiceListsTopicsOfTenAndShowsTheTopicsFirstQuestion() throws Exception {
        SelectOptionActivity menu = App.openSubject("Biology");
        // A nonzero visible height shows the card is laid out on screen, not merely present in the
        // view tree.
        assertTrue(App.shownHeight(menu.findViewById(R.id.cardviewPracticemcqs)) > 0);
        Activity topics = App.click(menu, R.id.cardviewPracticemcqs);
        assertTrue(topics instanceof MainActivity);
        ListView list = topics.findViewById(R.id.list_view);
        // The copied Biology table holds 25 rows, giving two full topics of ten and a last topic
        // of five.
        assertEquals(3, list.getCount());
        assertEquals(Arrays.asList("1 - 10", "11 - 20", "21 - 25"),
                Arrays.asList(list.getItemAtPosition(0), list.getItemAtPosition(1), list.getItemAtPosition(2)));

        // Position 2 is "21 - 25", so the practice screen opens at row 21 and counts 5 questions.
        list.performItemClick(null, 2, 2);
        Activity practice = App.next(topics);
        assertTrue(practice instanceof DisplayData);
        assertEquals("21 - 25", App.text(practice, R.id.tv_topic));
        assertEquals("Biology question 21: which answer is right?", App.text(practice, R.id.question));
        // The index shown counts within the topic, starting at 1, not the row number 21.
        assertEquals("1", App.text(practice, R.id.presentindex));
        assertEquals("/ 5", App.text(practice, R.id.totalindex));
        assertTrue(App.shownHeight(practice.findViewById(R.id.question)) > 0);
        assertTrue(App.shownHeight(practice.findViewById(R.id.optionAtext)) > 0);
    }

    @Test
    public void tappingAnOptionMarksTheCorrectOneAndLocksTheOptions() throws Exception {
        Activity practice = App.openTopic(R.id.cardviewPracticemcqs, 0);
        // Tapping option C, which is wrong, still turns A green and ticks it.
        practice.findViewById(R.id.optionCtext).performClick();
        assertEquals(GREEN, background(practice, R.id.optionA));
        assertTrue(ticked(practice, R.id.optionAtext));
        assertFalse(ticked(practice, R.id.optionCtext));
        for (int id : new int[] {R.id.optionAtext, R.id.optionBtext, R.id.optionCtext, R.id.optionDtext}) {
            assertFalse(practice.findViewById(id).isClickable());
        }
    }

    @Test
    public void nextBackAndGotoMoveThroughTheTopic() throws Exception {
        Activity practice = App.openTopic(R.id.cardviewPracticemcqs, 0);
        View next = practice.findViewById(R.id.btn_next);
        View back = practice.findViewById(R.id.btn_back);
        // Back is hidden on the first question and Next on the tenth, so both ends of the topic
        // are checked.
        assertEquals(View.INVISIBLE, back.getVisibility());

        next.performClick();
        assertEquals("2", App.text(practice, R.id.presentindex));
        assertEquals("Biology answer B2", App.text(practice, R.id.optionBtext));
        assertEquals(View.VISIBLE, back.getVisibility());

        practice.findViewById(R.id.Imbtn_goto).performClick();
        // Grid position 9 jumps to the tenth and last question of topic "1 - 10".
        goTo(9);
        assertEquals("10", App.text(practice, R.id.presentindex));
        assertEquals("Biology question 10: which answer is right?", App.text(practice, R.id.question));
        assertEquals(View.INVISIBLE, next.getVisibility());

        back.performClick();
        assertEquals("9", App.text(practice, R.id.presentindex));
        assertEquals(View.VISIBLE, next.getVisibility());

        // The go-to grid opens from both the icon and the tv_goto label.
        practice.findViewById(R.id.tv_goto).performClick();
        goTo(0);
        assertEquals("1", App.text(practice, R.id.presentindex));
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    @Test
    public void bookmarkToggleWritesTheFlagAndSwitchesItsLabel() throws Exception {
        Activity practice = App.openTopic(R.id.cardviewPracticemcqs, 0);
        // The icon and the label toggle the same flag: one tap sets col_9 to "1" and the label to
        // REMOVE, and the next tap clears both.
        practice.findViewById(R.id.Imbtn_fav).performClick();
        assertEquals("1", bookmarkFlag(practice, "1"));
        assertEquals("REMOVE", App.text(practice, R.id.tv_bookmark));

        practice.findViewById(R.id.tv_bookmark).performClick();
        assertEquals("0", bookmarkFlag(practice, "1"));
        assertEquals("BOOK MARK", App.text(practice, R.id.tv_bookmark));
    }

    @Test
    public void keyOpensTheExplanationOfTheQuestionShown() throws Exception {
        // Position 1 is topic "11 - 20", so the key explains row 11.
        Activity practice = App.openTopic(R.id.cardviewPracticemcqs, 1);
        Activity explanation = App.click(practice, R.id.Imbtn_key);
        assertEquals("Biology question 11: which answer is right?", App.text(explanation, R.id.question));
        assertEquals("Biology question 11 is answered by \"Biology answer C11\".", App.text(explanation, R.id.explanation));
    }

    @Test
    public void solvedMcqsShowTheAnswerMarkedAndNavigateTheSameWay() throws Exception {
        Activity solved = App.openTopic(R.id.cardviewSolvedMcqs, 0);
        assertTrue(solved instanceof SolvedMCQsActivity);
        // The solved screen marks the answer before any tap; tapping option C, which is not the
        // answer, gives it its own background colour.
        assertEquals(GREEN, background(solved, R.id.optionA));
        assertTrue(ticked(solved, R.id.optionAtext));
        solved.findViewById(R.id.optionCtext).performClick();
        assertEquals(0xFFCD0000, background(solved, R.id.optionC));

        // Both next and back are checked for releasing the lookup they replace.
        tapReleasing((SolvedMCQsActivity) solved, R.id.btn_next);
        assertEquals("2", App.text(solved, R.id.presentindex));
        assertEquals(GREEN, background(solved, R.id.optionB));
        assertTrue(ticked(solved, R.id.optionBtext));

        solved.findViewById(R.id.Imbtn_goto).performClick();
        goTo(9);
        assertEquals("10", App.text(solved, R.id.presentindex));
        assertEquals(View.INVISIBLE, solved.findViewById(R.id.btn_next).getVisibility());
        tapReleasing((SolvedMCQsActivity) solved, R.id.btn_back);
        assertEquals("9", App.text(solved, R.id.presentindex));

        // Back from the solved screen returns to the solved topic list, not to the practice list.
        solved.onBackPressed();
        assertTrue(App.next(solved) instanceof TopicsListActivity);
    }

    @Test
    public void aTopicWhoseFirstMcqIsMissingOnlyToastsAndIgnoresBookmarkAndOptionTaps() throws Exception {
        // Opening the subject first makes sure the database has been copied before row 1 is
        // deleted from it.
        String path = App.openSubject("Biology").getDatabasePath("BiologyDB.sqlite").getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM DS_DB WHERE col_1 = '1'");
        db.close();
        // Both screens open topic "1 - 10", which now starts at a missing row. The later taps must
        // neither throw nor show a different toast.
        for (int card : new int[] {R.id.cardviewPracticemcqs, R.id.cardviewSolvedMcqs}) {
            Activity screen = App.openTopic(card, 0);
            assertEquals("No Readings Taken", ShadowToast.getTextOfLatestToast());
            screen.findViewById(R.id.Imbtn_fav).performClick();
            screen.findViewById(R.id.tv_bookmark).performClick();
            screen.findViewById(R.id.optionAtext).performClick();
            assertEquals("No Readings Taken", ShadowToast.getTextOfLatestToast());
        }
    }
}
