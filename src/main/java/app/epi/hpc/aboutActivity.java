/*
 * Shows an about page loaded from a bundled HTML asset in a WebView, with a banner ad below it.
 * The options menu can share a short text through a chooser, open FeedbackActivity, or open
 * another aboutActivity. The AdView is kept in a field so that onDestroy can destroy it.
 */
package app.epi.hpc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class aboutActivity extends AppCompatActivity {
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("About");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView view=(WebView)findViewById(R.id.webviewid);
        view.loadUrl("file:///android_asset/about.html");
        view.getSettings().setJavaScriptEnabled(true);

        //Facebook Banner Ad

        // Instantiate an AdView object.
        adView = new AdView(this, "YOUR_ABOUT_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Only onError acts: it shows the SDK's error message in a long toast.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(aboutActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        adView.setAdListener(adListener);

        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate stopped before the AdView was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource with the Share, feedback and about items. Returning the
        // super result shows the menu.
        getMenuInflater().inflate(R.menu.menu_layout,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is the only branch that returns true directly. The feedback and about branches
        // start their activity and then fall through to the super call.
        if (item.getItemId()==R.id.Shareid){
            Intent intent= new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareSub="EPI HPC";
            String shareBody="This app help you to when you give children vaccine.\n\n Download This app now: https://play.google.com/store/apps/details?id=app.epi.hpc" ;

            intent.putExtra(Intent.EXTRA_SUBJECT,shareSub);
            intent.putExtra(Intent.EXTRA_TEXT,shareBody);

            // createChooser makes the system show an app picker every time, rather than reusing a
            // default app.
            startActivity(Intent.createChooser(intent,"Share with") );
            return  true;
        }
        if (item.getItemId()==R.id.feadbackid){
            startActivity(new Intent(getApplicationContext(),FeedbackActivity.class));
        }
        if (item.getItemId()==R.id.aboutudid){
            // Each tap starts a fresh aboutActivity on top of this one, so repeated taps stack
            // several copies.
            startActivity(new Intent(getApplicationContext(),aboutActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
