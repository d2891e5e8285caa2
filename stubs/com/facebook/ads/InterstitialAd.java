// Stand-in for Facebook Audience Network's InterstitialAd: nothing to release.
package com.facebook.ads;

public class InterstitialAd {
    public void destroy() {
    }
}
