// Stand-in for the Mobile Ads library, which is not served: an interstitial that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Whether the ad is loaded: never, here. */
    public boolean a() {
        return false;
    }

    /** Shows the ad. */
    public void b() {
    }
}
