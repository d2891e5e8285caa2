/*
 * Registers itself for every activity's lifecycle in its constructor, so one instance built from
 * the Application drives a single interstitial across all screens. Only the started callback acts;
 * the other callbacks are empty.
 */
package braritix.com.uniquemcqsapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * App-open ads: whenever an activity starts, a loaded ad is shown over it; otherwise one is
 * requested for the next start.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private InterstitialAd appOpenAd;

    public AppOpenManager(Application application) {
        appOpenAd = new InterstitialAd(application);
        appOpenAd.setAdUnitId(application.getString(R.string.appopen_adunitid));
        // Registration comes last, so no callback can reach the ad before its unit id is set.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd.isLoaded()) {
            appOpenAd.show();
        } else {
            // Each start that finds no loaded ad sends another request, even if an earlier one is
            // still loading.
            appOpenAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
