/*
 * Robolectric tests for the home screen's subject list and what it opens: the 48 rows and their
 * counts, search filtering, a subject's menu, the dashboard, the loading dialog after a failed
 * open, and the update check's version comparison. Some steps finish on background threads, so the
 * helpers at the end poll the main looper with short sleeps until a condition holds or a retry
 * limit runs out.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void showsEverySubjectWithItsMcqCount() {
        Home_ScreenActivity home = App.launch();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        SubjectAdapter adapter = (SubjectAdapter) list.getAdapter();
        assertEquals(48, adapter.getItemCount());
        // Each subject is scrolled into view before its row is read, because a RecyclerView binds
        // only the rows near the screen.
        for (Subject subject : new ArrayList<>(adapter.visibleSubjects)) {
            SubjectAdapter.SubjectViewHolder row = (SubjectAdapter.SubjectViewHolder) App.row(home, subject.getName());
            assertEquals(subject.getName(), row.title.getText().toString());
            assertTrue(row.count.getText().toString().endsWith(" MCQs"));
        }
        // Counts are shown with thousands separators, as in "30,000 MCQs".
        assertEquals("30,000 MCQs", ((SubjectAdapter.SubjectViewHolder) App.row(home, "Computer Science")).count.getText().toString());
        assertEquals("8,000 MCQs", ((SubjectAdapter.SubjectViewHolder) App.row(home, "Agriculture Engineering")).count.getText().toString());
    }

    @Test
    public void searchNarrowsTheListAsTheUserTypes() throws Exception {
        Home_ScreenActivity home = App.launch();
        MenuBuilder menu = new MenuBuilder(home);
        // A MenuBuilder created here receives the options menu, which gives the test the
        // SearchView without an action bar.
        home.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.search_action).getActionView();
        SubjectAdapter adapter = (SubjectAdapter) ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter();

        // The query has surrounding spaces and yet matches both "Biology" and "Microbiology", so
        // the filter must trim the query and ignore case.
        search.setQuery(" Bio ", false);
        // Filtering finishes asynchronously, so the test waits for the count instead of checking
        // at once.
        awaitCount(adapter, 2);
        assertEquals("Biology", adapter.visibleSubjects.get(0).getName());
        assertEquals("Microbiology", adapter.visibleSubjects.get(1).getName());

        search.setQuery("", false);
        awaitCount(adapter, 48);
    }

    @Test
    public void tappingASubjectCopiesItsDatabaseAndOpensItsMenu() throws Exception {
        SelectOptionActivity menu = App.openSubject("Biology");
        // The database file is copied when the subject is tapped, so finding it proves the copy
        // ran before the menu opened.
        assertTrue(menu.getDatabasePath("BiologyDB.sqlite").exists());
        assertEquals("Biology\n4,000 MCQs", App.text(menu, R.id.tv_subject_name));
    }

    @Test
    public void computerScienceOpensTheDashboardWhoseCardsOpenTheirSubjects() throws Exception {
        Home_ScreenActivity home = App.launch();
        App.row(home, "Computer Science").itemView.performClick();
        Activity dashboard = App.next(home);
        assertTrue(dashboard instanceof DashboardActivity);

        Activity menu = App.click(dashboard, R.id.cardviewOS);
        assertTrue(menu.getDatabasePath("OS_DB_MCQs999.sqlite").exists());
        assertEquals("Opetating Systems Concepts\n1000 MCQs", App.text(menu, R.id.tv_subject_name));
    }

    @Test
    public void homeButtonOpensTheDashboardAndBackReturnsHome() throws Exception {
        Activity dashboard = App.click(App.launch(), R.id.btn_home_screen);
        assertTrue(dashboard instanceof DashboardActivity);
        dashboard.onBackPressed();
        assertTrue(App.next(dashboard) instanceof Home_ScreenActivity);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aDatabaseThatCannotOpenClosesTheLoadingDialog() throws Exception {
        Home_ScreenActivity home = App.launch();
        // A directory at each database path makes opening fail; the loading dialog must still
        // close after that failure.
        home.getDatabasePath("BiologyDB.sqlite").mkdirs();
        home.getDatabasePath("OS_DB_MCQs999.sqlite").mkdirs();
        App.row(home, "Biology").itemView.performClick();
        awaitDismissed();
        App.click(home, R.id.btn_home_screen).findViewById(R.id.cardviewOS).performClick();
        awaitDismissed();
    }

    @Test
    public void updateCheckComparesEachPartOfTheStoreVersion() {
        Home_ScreenActivity home = App.launch();
        // Only "1.2" must start nothing. "1.10" must count as newer, which a plain string
        // comparison would not conclude, because the character '1' sorts before '2'.
        for (String version : new String[] {"1.10", "1.2.1", "1.2"}) {
            // Calls the task's callbacks directly on the main thread, with no network fetch, using
            // each version string as the result.
            Home_ScreenActivity.UpdateCheckTask check = home.new UpdateCheckTask();
            check.onPreExecute();
            check.onPostExecute(version);
            Intent store = shadowOf(home).getNextStartedActivity();
            if (version.equals("1.2")) {
                assertNull(store);
            } else {
                assertEquals("play.google.com", store.getData().getHost());
            }
        }
    }

    /**
     * Polls up to 300 times, 20 ms apart (about six seconds), for the latest dialog to close while
     * background work finishes.
     */
    private static void awaitDismissed() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; loading.isShowing() && i < 300; i++) {
            Thread.sleep(20);
            App.idle();
        }
        assertFalse(loading.isShowing());
    }

    /**
     * Polls up to 200 times, 10 ms apart, for the filter's result to reach the adapter.
     */
    private static void awaitCount(SubjectAdapter adapter, int count) throws InterruptedException {
        for (int i = 0; adapter.getItemCount() != count && i < 200; i++) {
            Thread.sleep(10);
            App.idle();
        }
        assertEquals(count, adapter.getItemCount());
    }
}
