/*
 * Lets the user write feedback and hand it to a mail app, or clear the form. The options menu can
 * share a short text about the app. onCreate binds both buttons and both text fields to the single
 * onClick, which branches on the clicked view's id. A banner AdView lives from onCreate until
 * onDestroy. The menu entries share the text, open another FeedbackActivity or open aboutActivity.
 */
package app.epi.hpc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Both buttons are assigned in onCreate; onClick tells them apart only by view id.
     */
    private Button sendbtton;
    private Button clearbutton;
    private EditText name,feedbaack;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("Feedback");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       sendbtton=(Button)findViewById(R.id.sendid);
       clearbutton=(Button)findViewById(R.id.clearid);

        name=(EditText)findViewById(R.id.edittextid);
        feedbaack=(EditText)findViewById(R.id.massageedittextid);


        sendbtton.setOnClickListener(this);
        clearbutton.setOnClickListener(this);

        // The text fields share the listener too. Their ids match neither branch in onClick, so a
        // tap on them only reads their text.
        name.setOnClickListener(this);
        feedbaack.setOnClickListener(this);


        adView = new AdView(this, "YOUR_PLACEMENT_ID_FEEDBACK", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        // onError shows the ad network's error message in a long toast; the other callbacks do
        // nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(FeedbackActivity.this, "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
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
        });
        adView.loadAd();

    }
    @Override
    protected void onDestroy() {
        // The check covers an onCreate that stopped before adView was set.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the three item ids tested in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_layout,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share branch returns true directly. The feedback and about branches start their
        // activity and then fall through to super.
        if (item.getItemId()==R.id.Shareid){
            Intent intent= new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareSub="EPI HPC";
            String shareBody="This app help you to when you give children vaccine.\n\n Download This app now: https://play.google.com/store/apps/details?id=app.epi.hpc";

            intent.putExtra(Intent.EXTRA_SUBJECT,shareSub);
            intent.putExtra(Intent.EXTRA_TEXT,shareBody);
            // The chooser lets the user pick which app receives the subject and text.
            startActivity(Intent.createChooser(intent,"Share with"));


            return true;
        }
        if (item.getItemId()==R.id.feadbackid){
            startActivity(new Intent( getApplicationContext(),FeedbackActivity.class));
        }
        if(item.getItemId()==R.id.aboutudid){
            startActivity(new Intent(getApplicationContext(),aboutActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }





    /**
     * Both texts are read on every click, before the id is checked. Any exception while building
     * or starting the intent becomes a short toast instead of ending the activity.
     */
    @Override
    public void onClick(View view) {
        String sname,sfeedback;
        try{
            sname=name.getText().toString();
            sfeedback=feedbaack.getText().toString();

            if(view.getId()==R.id.sendid){
                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                /* Fill it with Data */
                intent.setType("text/email");
                String recipients[]={"feedback@app.example"};

                intent.putExtra(Intent.EXTRA_EMAIL,recipients);
                intent.putExtra(Intent.EXTRA_SUBJECT,"Feedback for EPI HPC");
                // With name "X" and message "late dose", the body becomes "Name : X \n Message :
                // late dose".
                String message="Name : "+sname+" \n Message : "+sfeedback;
                intent.putExtra(Intent.EXTRA_TEXT,message);
                /* Send it off to the Activity-Chooser */
                startActivity(Intent.createChooser(intent, "Feedback with"));

            }
            // Clearing empties both fields but starts no intent.
            if(view.getId()==R.id.clearid){
                name.setText("");
                feedbaack.setText("");
            }
        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(),"Exception"+e,Toast.LENGTH_SHORT).show();
        }
        
        
    }
}
