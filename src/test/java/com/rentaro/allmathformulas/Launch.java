package com.rentaro.allmathformulas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: the manifest's launcher activity first, then each screen that it opens.
 * Run it with {@code mvn -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // This is whatever the manifest names as launcher, which SplashTest expects to be Splash.
        Activity splash = launch();
        System.out.println(((TextView) splash.findViewById(R.id.tvVersion)).getText());

        MainActivity main = (MainActivity) start(next(splash));
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.lvExp);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            System.out.println(groups.getGroup(g) + " (" + groups.getChildrenCount(g) + " topics)");
        }

        list.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header and 1 is its first child, so this
        // opens child (0, 0).
        list.performItemClick(null, 1, 0);
        FormulasActivity formulas = (FormulasActivity) start(next(main));
        Drawable sheet = ((ImageView) formulas.findViewById(R.id.img)).getDrawable();
        System.out.println(groups.getChild(0, 0) + ": formula sheet " + sheet.getIntrinsicWidth() + "x" + sheet.getIntrinsicHeight());
    }

    /** Starts the activity that the manifest names as the launcher. */
    static Activity launch() throws ClassNotFoundException {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rentaro.allmathformulas"));
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit: a null component throws NullPointerException, and a class
        // that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run until the activity has started another, and returns that one's intent. */
    static Intent next(Activity activity) throws InterruptedException {
        // The wait is bounded at 20 seconds. If nothing has started by then, null is returned and
        // the caller fails.
        long deadline = System.currentTimeMillis() + 20000;
        // This uses peek, so the intent stays queued until getNextStartedActivity takes it below.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }
}
