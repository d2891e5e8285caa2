package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as a user would: starts the launcher, taps, and follows each screen that a
 * screen starts.
 */
final class App {
    private App() {
    }

    static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Home_ScreenActivity launch() {
        return Robolectric.buildActivity(Home_ScreenActivity.class).setup().get();
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds the screen named by the intent's component, so only explicit intents can be
        // followed.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The intent of the screen that `from` starts next, once background work has posted it.
     */
    static Intent started(Activity from) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Polls up to 300 × 20 ms, about 6 s. The main looper is idled each round so results
        // posted from other threads are delivered.
        for (int i = 0; intent == null && i < 300; i++) {
            Thread.sleep(20);
            idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen was started", intent);
        return intent;
    }

    static Activity next(Activity from) throws Exception {
        return start(started(from));
    }

    static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // The tap must start a screen, or started fails after its wait.
        return next(screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * How many pixels of the view's height a user sees once the screen is laid out.
     */
    static int shownHeight(View view) {
        idle();
        Rect shown = new Rect();
        // A view that is entirely off screen or hidden counts as 0.
        return view.getGlobalVisibleRect(shown) ? shown.height() : 0;
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the title view of the AppCompat alert layout, so only such dialogs work here.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Scrolls the home list to the subject and returns its row, laid out and bound.
     */
    static RecyclerView.ViewHolder row(Home_ScreenActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        SubjectAdapter adapter = (SubjectAdapter) list.getAdapter();
        int position = 0;
        // Runs past the end and throws if no visible subject has that name.
        while (!adapter.visibleSubjects.get(position).getName().equals(name)) {
            position++;
        }
        // Rows are bound only once they are on screen, so the list is scrolled before the holder
        // is requested.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Taps the subject on the home screen and returns the subject menu it opens.
     */
    static SelectOptionActivity openSubject(String name) throws Exception {
        Home_ScreenActivity home = launch();
        row(home, name).itemView.performClick();
        return (SelectOptionActivity) next(home);
    }

    /**
     * Opens Biology's menu, then the given card's topic list, and taps the topic at position.
     */
    static Activity openTopic(int card, int position) throws Exception {
        Activity topics = click(openSubject("Biology"), card);
        ListView list = topics.findViewById(R.id.list_view);
        // The position doubles as the row id, and no row view is passed.
        list.performItemClick(null, position, position);
        return next(topics);
    }
}
