package app.epi.hpc;

import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on Robolectric, the device here (not a test: run it with the README's start
 * command). It does the launcher's part: starts the MAIN/LAUNCHER activity, lets the splash hand
 * over, and prints what the screen then in front shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        AppCompatActivity front = App.launch();
        System.out.println(front.getSupportActionBar().getTitle() + " - " + front.getSupportActionBar().getSubtitle());
        ListView list = (ListView) front.findViewById(R.id.lisviewid);
        for (int i = 0; i < list.getCount(); i++) {
            DataProvider row = (DataProvider) list.getItemAtPosition(i);
            System.out.println(row.getName() + "  " + row.getRegnum());
        }
        System.out.println(list.getCount() + " records");
    }
}
