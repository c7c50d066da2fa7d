package app.epi.hpc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on Robolectric, the device here (not a test: run it with the README's start
 * command). It does the launcher's part: starts the MAIN/LAUNCHER activity, lets the splash hand
 * over, and prints what the screen then in front shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.epi.hpc");
        Activity splash = open(launch);
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
        }
        AppCompatActivity front = (AppCompatActivity) open(next);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(front.getSupportActionBar().getTitle() + " - " + front.getSupportActionBar().getSubtitle());
        ListView list = (ListView) front.findViewById(R.id.lisviewid);
        for (int i = 0; i < list.getCount(); i++) {
            DataProvider row = (DataProvider) list.getItemAtPosition(i);
            System.out.println(row.getName() + "  " + row.getRegnum());
        }
        System.out.println(list.getCount() + " records");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
