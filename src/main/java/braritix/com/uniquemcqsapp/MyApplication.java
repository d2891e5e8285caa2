/*
 * Runs once per app process before any activity: it starts Mobile Ads initialisation with an empty
 * completion callback and then creates an AppOpenManager for this application.
 */
package braritix.com.uniquemcqsapp;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application  {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });
        new AppOpenManager(this);
    }
}
