// Stand-in for the Mobile Ads library, which is not served: the video of an ad that never fills.
package com.google.android.gms.ads;

public final class VideoController {
    VideoController() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Never, here: no ad fills. */
    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
