// Stand-in for the Mobile Ads library, which is not served: a native ad that stays an empty view and never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeExpressAdView extends FrameLayout {
    private final VideoController videoController = new VideoController();

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing loads, so no ad ever fills this view.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void setVideoOptions(VideoOptions videoOptions) {
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /**
     * The listener is dropped, so no ad events ever arrive.
     */
    public void setAdListener(AdListener adListener) {
    }
}
