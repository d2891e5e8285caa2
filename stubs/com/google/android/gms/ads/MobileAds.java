// Stand-in for Google Mobile Ads' MobileAds (no served package here): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }

    /**
     * The listener is never called, unlike the real SDK, which reports completion to it.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
