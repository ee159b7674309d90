// Stand-in for the Mobile Ads library, which is not served: the ad events; the stand-in calls them only when a test delivers or closes an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
