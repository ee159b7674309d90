// Stand-in for the Mobile Ads library, which is not served: an interstitial that never loads unless a test delivers one.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Nothing loads here, unlike the library. Only deliverAdForTest sets loaded.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Whether the ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showing = loaded;
        loaded = false;
    }

    /** For tests only: an ad arrives and the listener hears of it. */
    public void deliverAdForTest() {
        loaded = true;
        adListener.onAdLoaded();
    }

    /** For tests only: the user closes the ad, if it was shown. */
    public void closeAdForTest() {
        if (showing) {
            showing = false;
            adListener.onAdClosed();
        }
    }
}
