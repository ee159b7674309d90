// Stand-in under the name that formulas_activity.xml uses: the served PhotoView (uk.co.senab.photoview, 1.2.4) does the zooming.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    /**
     * Only the inflation constructor exists here. The published PhotoView also takes a Context
     * alone.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
