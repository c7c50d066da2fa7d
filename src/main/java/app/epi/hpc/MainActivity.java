package app.epi.hpc;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date calculator: one picked date gives three follow-up dates, each shown in its own view.
 */
public class MainActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener{

    private InterstitialAd interstitialAd;
    private static final String TAG = null;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //title and actionbar
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("Only Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //ads put interstial
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The ad is shown as soon as it loads, so the interstitial appears right after this
            // screen opens.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });






        // Request the interstitial ad
        interstitialAd.loadAd();
    }

    /**
     * Releases the interstitial and its listener before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    private void showAdWithDelay() {
        View handler = null;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Check if interstitialAd has been loaded successfully
                if(interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                // Check if ad is already expired or invalidated, and do not show ad if that is the case.
                if(interstitialAd.isAdInvalidated()) {
                    return;
                }
                // Show the ad
                interstitialAd.show();
            }
        }, 1000 * 60 * 15); // Show the ad after 15 minutes
    }




    /*
   * this is SHOW button function
   *when we click any button a DialoagFragement Should be open
   */
    public void datePicker(View view) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        /*
        getSupportFragmentManager return FragmentManager for This particular fragment
        //we have tag for particular Fragment that is enamed as "date" in this particular activity
        * */
        datePickerFragment.show(getSupportFragmentManager(), "date");

    }

    //all setvalue function
    /*
     *set the show date using calendar and DateFormat
     * */
    public void setDate(final Calendar calendar) {
        /*We get the format instance here*/
        DateFormat justdate = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // MEDIUM style follows the device locale, so the shown text differs between locales. The
        // value is only displayed, never parsed back.
        TextView textView = (TextView) findViewById(R.id.showdateid);
        textView.setText(justdate.format(calendar.getTime()));

    }

    public void setDate2(Calendar calendar) {
        /*We get the format instance here*/
        DateFormat justdate = DateFormat.getDateInstance(DateFormat.MEDIUM);
        TextView textView = (TextView) findViewById(R.id.pentaid);
        textView.setText(justdate.format(calendar.getTime()));

    }

    public void setDate3(Calendar calendar) {
        /*We get the format instance here*/
        DateFormat justdate = DateFormat.getDateInstance(DateFormat.MEDIUM);
        TextView textView = (TextView) findViewById(R.id.mr1id);
        textView.setText(justdate.format(calendar.getTime()));

    }

    public void setDate4(Calendar calendar) {
        /*We get the format instance here*/
        DateFormat justdate = DateFormat.getDateInstance(DateFormat.MEDIUM);
        TextView textView = (TextView) findViewById(R.id.mr2id);
        textView.setText(justdate.format(calendar.getTime()));

    }

    /**
     * month is zero-based, as the picker reports it.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        /*show the picked date, then the follow-up dates 42, 228 and 185 days after each previous one*/

        Calendar calendar1 = new GregorianCalendar (year, month, dayOfMonth);

        setDate(calendar1);
        // calendar1 is changed in place, so each add builds on the one before. The results are 42,
        // 270 (42+228) and 455 (270+185) days after the picked day. Changing the order or adding a
        // copy step changes the three results.
        calendar1.add(Calendar.DATE, 42);
        setDate2(calendar1);
        calendar1.add(Calendar.DATE, 228);
        setDate3(calendar1);
        calendar1.add(Calendar.DATE, 185);
        setDate4(calendar1);
    }

    /**
     * Clears the picked date and all three derived dates. The four ids are the same ones the
     * setDate methods write.
     */
    public void restbt(View view) {
        //all setvalue function null
        TextView r1 = (TextView) findViewById(R.id.showdateid);
        r1.setText("");

        TextView r2 = (TextView) findViewById(R.id.pentaid);
        r2.setText("");

        TextView r3 = (TextView) findViewById(R.id.mr1id);
        r3.setText("");

        TextView r4 = (TextView) findViewById(R.id.mr2id);
        r4.setText("");

    }

    //open the records list
    public void gd(View view) {
        // Uses the application context, so the new screen starts without any link to this
        // activity's state.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
    }

    //menu share, feadback, about us

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only Share returns true here. Feedback and About start their screens and then fall
        // through to super, which also handles the Up button.
        if (item.getItemId() == R.id.Shareid) {
            Intent shareit = new Intent(Intent.ACTION_SEND);
            shareit.setType("text/plain");
            shareit.putExtra(Intent.EXTRA_SUBJECT, "EPI HPC");
            String shareBody="This app help you to when you give children vaccine.\n\n Download This app now: https://play.google.com/store/apps/details?id=app.epi.hpc";
            shareit.putExtra(Intent.EXTRA_TEXT,shareBody  );
            startActivity(Intent.createChooser(shareit, "Share with"));
            return true;
        }

        if (item.getItemId() == R.id.feadbackid) {
            startActivity(new Intent(getApplicationContext(),FeedbackActivity.class));
        }

        if (item.getItemId() == R.id.aboutudid) {
            startActivity(new Intent(getApplicationContext(),aboutActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
