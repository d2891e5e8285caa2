/*
 * Reaches the dashboard twice: the home button, then Back, then the home button again on the home
 * screen that Back started. After that it expects exactly one log entry under the
 * FBAudienceNetwork tag.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsStartupTest {

    @Test
    public void openingTheDashboardTwiceInitialisesAudienceNetworkOnce() throws Exception {
        // Fails early if the runner did not create MyApplication as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity dashboard = App.click(App.launch(), R.id.btn_home_screen);
        dashboard.onBackPressed();
        App.click(App.next(dashboard), R.id.btn_home_screen);
        assertEquals(1, ShadowLog.getLogsForTag("FBAudienceNetwork").size());
    }
}
