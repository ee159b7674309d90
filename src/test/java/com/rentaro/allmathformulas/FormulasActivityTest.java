/*
 * Robolectric tests of FormulasActivity, started with a group and child position as int extras,
 * plus one check that spans MainActivity's topic list. open builds that intent and runs the
 * activity through setup to its resumed state. The tests check that a sheet image, banner and up
 * arrow appear, that back finishes the activity, that a position with no sheet leaves the image
 * empty, and that every group and child pair has a matching "g/c.png" asset.
 */
package com.rentaro.allmathformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest {
    private static FormulasActivity open(int groupPosition, int childPosition) {
        Intent intent = new Intent()
                .putExtra("groupPosition", groupPosition)
                .putExtra("childPosition", childPosition);
        return Robolectric.buildActivity(FormulasActivity.class, intent).setup().get();
    }

    @Test
    public void topicShowsItsSheetBannerAndUpArrow() {
        FormulasActivity activity = open(1, 20);

        assertNotNull(((ImageView) activity.findViewById(R.id.img)).getDrawable());
        // The banner held in bannerAd must be the first child of the gad_bottom container.
        assertSame(activity.bannerAd, ((ViewGroup) activity.findViewById(R.id.gad_bottom)).getChildAt(0));
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Sends the home item through the options panel as a tap on the up arrow would; true means
        // the activity handled it.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void backWithNoInterstitialFinishes() {
        FormulasActivity activity = open(0, 0);

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void positionWithNoSheetLeavesTheImageEmpty() {
        // Algebra, group 0, has 8 topics (children 0 to 7), so child 8 has no sheet; the activity
        // must leave the image empty and keep running.
        FormulasActivity activity = open(0, 8);

        assertNull(((ImageView) activity.findViewById(R.id.img)).getDrawable());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everyTopicHasItsSheet() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListAdapter topics = ((ExpandableListView) main.findViewById(R.id.lvExp)).getExpandableListAdapter();
        int count = 0;
        for (int g = 0; g < topics.getGroupCount(); g++) {
            for (int c = 0; c < topics.getChildrenCount(g); c++) {
                // open throws IOException on a missing asset and fails the test; close releases
                // the stream.
                main.getAssets().open(g + "/" + c + ".png").close();
                count++;
            }
        }
        // 133 is the sum of the per-group counts 8+40+4+19+5+7+12+7+13+3+12+3.
        assertEquals(133, count);
    }
}
