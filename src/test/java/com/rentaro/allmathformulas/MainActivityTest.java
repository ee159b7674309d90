/*
 * Robolectric tests of MainActivity's expandable topic list. One test reads every group label and
 * topic count through the list's adapter and checks one child label. The other expands a group,
 * finds the row shown for one child, sends it a real down and up touch, and checks that the
 * started intent names FormulasActivity with that group and child as int extras.
 */
package com.rentaro.allmathformulas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up activity
     * and list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);

    @Test
    public void listShowsTwelveGroupsWithTheirTopics() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String[] groups = new String[adapter.getGroupCount()];
        int[] topics = new int[groups.length];
        for (int g = 0; g < groups.length; g++) {
            // A null convertView makes the adapter build a new row; the cast holds only while the
            // row's root view is a TextView.
            groups[g] = ((TextView) adapter.getGroupView(g, false, null, list)).getText().toString();
            topics[g] = adapter.getChildrenCount(g);
        }
        assertEquals(Arrays.asList("Algebra", "Geometry", "Number Sets", "Trigonometry", "Matrices and Determinants",
                "Vectors", "Analytic Geometry", "Differential Calculus", "Integral Calculus", "Differential Equations",
                "Series", "Probability"), Arrays.asList(groups));
        assertEquals("[8, 40, 4, 19, 5, 7, 12, 7, 13, 3, 12, 3]", Arrays.toString(topics));
        assertEquals("Right Triangle",
                ((TextView) adapter.getChildView(1, 0, false, null, list)).getText().toString());
    }

    @Test
    public void tappingATopicOpensItsFormulaSheet() {
        list.expandGroup(1);
        // Runs pending layout so the expanded children exist as child views before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // With only group 1 expanded, group 0 is flat position 0, group 1 is 1 and its children
        // start at 2, so child 2 lands at 4 (plus any header rows); subtracting the first visible
        // position gives its index among the list's child views.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        assertEquals("Equilateral Triangle", ((TextView) row).getText().toString());

        tap(row);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormulasActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("groupPosition", -1));
        assertEquals(2, intent.getIntExtra("childPosition", -1));
    }

    private void tap(View row) {
        // Coordinates are in the list's space: x takes the middle of the row's width and y adds
        // the row's top offset to half its height.
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, so it reads as a tap and not a long press; idling then
        // runs the click the list posts to the looper.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
