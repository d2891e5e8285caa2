/*
 * Robolectric tests for the home screen's navigation drawer. They cover opening and closing it,
 * the exit prompt, each menu entry's screen or external intent, the no-network toast, and
 * cancelling the update check on recreation. Entries are chosen through the NavigationView's menu
 * rather than by tapping views. The drawer's slide is advanced by hand in settle.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * performIdentifierAction runs the item's selection handling as if the user had chosen it,
     * whether or not the drawer is open.
     */
    private static void select(Home_ScreenActivity home, int item) {
        NavigationView drawerMenu = home.findViewById(R.id.nav_view);
        drawerMenu.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Advances the paused main looper 16 ms at a time for 60 steps, about one second. Calling
     * computeScroll each step lets the drawer's slide finish before its open state is read.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void menuIconOpensTheDrawerAndBackClosesItThenAsksToExit() {
        Home_ScreenActivity home = App.launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.img_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer already closed, a second Back reaches the exit confirmation dialog
        // instead.
        home.onBackPressed();
        assertEquals("Really Exit?", App.dialogTitle());
    }

    @Test
    public void teamCreditAndUserManualShowTheirTextAndBackReturnsHome() throws Exception {
        // Each pair is a drawer item id and the string resource its page must show.
        int[][] pages = {{R.id.nav_teamcredit, R.string.team_credit}, {R.id.nav_usermanual, R.string.user_manual}};
        for (int[] page : pages) {
            Home_ScreenActivity home = App.launch();
            select(home, page[0]);
            Activity shown = App.next(home);
            // Home is already finishing at this point, so the page's Back has to start a new home
            // screen.
            assertTrue(home.isFinishing());
            assertEquals(home.getString(page[1]), App.text(shown, R.id.tv_page_text));
            shown.onBackPressed();
            assertTrue(App.next(shown) instanceof Home_ScreenActivity);
        }
    }

    @Test
    public void privacyPolicyShowsThePolicyPageAndPrints() throws Exception {
        Home_ScreenActivity home = App.launch();
        select(home, R.id.nav_privacypolicy);
        PrivacyPolicyActivity policy = (PrivacyPolicyActivity) App.next(home);
        // Runs pending main-thread work so the fragment has attached its WebView as the
        // container's first child.
        App.idle();
        assertSame(policy.policyFragment.webView, ((ViewGroup) policy.findViewById(R.id.fragment_container)).getChildAt(0));
        assertEquals(PrivacyPolicyActivity.privacyPolicyUrl, shadowOf(policy.policyFragment.webView).getLastLoadedUrl());
        // Printing only has to complete without throwing; nothing about the print job is asserted.
        policy.findViewById(R.id.tv_printBill).performClick();
    }

    @Test
    public void withoutNetworkPolicyAndUpdateCheckOnlyAskForIt() {
        Home_ScreenActivity home = App.launch();
        // A null active network makes the app see no connection, so both items must show the toast
        // and start no screen.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int item : new int[] {R.id.nav_privacypolicy, R.id.nav_updates}) {
            ShadowToast.reset();
            select(home, item);
            assertEquals("Please Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void rotatingDuringTheUpdateCheckCancelsItAndClosesItsDialog() {
        // An executor that drops every task keeps the update check's background work from running,
        // so its dialog is still up when the activity is recreated.
        ShadowPausedAsyncTask.overrideExecutor(work -> { });
        ActivityController<Home_ScreenActivity> controller = Robolectric.buildActivity(Home_ScreenActivity.class).setup();
        Home_ScreenActivity home = controller.get();
        select(home, R.id.nav_updates);
        Dialog checking = ShadowDialog.getLatestDialog();
        // recreate replaces the activity; the old instance's dialog and task are then checked
        // through the references kept here.
        controller.recreate();
        assertFalse(checking.isShowing());
        assertTrue(home.updateCheckTask.isCancelled());
    }

    @Test
    public void feedbackShareAndMoreAppsStartTheirIntents() {
        Home_ScreenActivity home = App.launch();
        select(home, R.id.nav_feedback);
        // Feedback and share are wrapped in a chooser, so the real intent is read from
        // EXTRA_INTENT; more apps starts its store intent directly.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        select(home, R.id.nav_share);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("braritix.com.uniquemcqsapp"));

        select(home, R.id.nav_moreapps);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }
}
