/*
 * Shows a splash screen while a background thread moves a progress bar from 1 to 100, then opens
 * HomeActivity and finishes. The first step is onCreate starting the thread. The thread runs
 * doWork and then startapp in that order, so the home screen opens only after the bar is full.
 */
package app.epi.hpc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

public class SplassScreenActivity extends AppCompatActivity {
    private ProgressBar progressBar;
    /**
     * Kept as a field because doWork uses it as its loop counter.
     */
    private int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splass_screen);
        getSupportActionBar().hide();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        //fill the progress bar, then open the home screen
        final Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                doWork();
                startapp();
            }
        });
        t.start();

    }
    //setting progressbar
    public void doWork() {
        // 100 steps with an 8 ms sleep each keep the splash on screen for at least about 0.8
        // seconds.
        for (progress = 1; progress <= 100; progress++) {
            try {
                Thread.sleep(8);
                progressBar.setProgress(progress);

            } catch (InterruptedException e) {
                // An interrupt only cuts that one sleep short; the loop goes on to the next step.
                e.printStackTrace();
            }
        }

    }
    public void startapp() {
        //open the home screen
        Intent intent = new Intent(SplassScreenActivity.this, HomeActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the home screen does not
        // return to it.
        finish();

    }
}
