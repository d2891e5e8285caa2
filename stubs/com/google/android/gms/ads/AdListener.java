// Stand-in for Google Mobile Ads' AdListener: callbacks an app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
