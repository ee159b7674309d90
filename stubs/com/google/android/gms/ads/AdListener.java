// Stand-in for the Mobile Ads library, which is not served: the ad events; the stand-in calls them only when a test delivers or closes an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad has loaded. */
    public void a() {
    }

    /** The ad has been closed. */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
