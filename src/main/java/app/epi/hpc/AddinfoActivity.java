/*
 * Collects one child's registration, address and dose entries from text fields and saves them as a
 * single record through UserDbHelper.addinformation, then returns to HomeActivity. onCreate
 * inflates the layout, attaches a banner AdView and binds every TextInputEditText to its view id.
 * addinfo takes a View, the signature of a click handler, and reads and trims each bound field, so
 * it can only run after onCreate. It then opens a writable database, inserts, closes the helper
 * and finishes. The AdView created in onCreate is released in onDestroy, so those two must stay
 * paired.
 */
package app.epi.hpc;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AddinfoActivity extends AppCompatActivity {

    /**
     * The activity itself, kept as a field so addinfo can build its UserDbHelper from it.
     */
    Context context = this;
    /**
     * Created in onCreate and destroyed in onDestroy; it is null if onCreate never reached the
     * assignment.
     */
    AdView adView;

    /**
     * Every field below is assigned in onCreate and read only in addinfo, which is why addinfo
     * depends on onCreate having finished.
     */
    TextInputEditText regnum;
    TextInputEditText regdate;
    TextInputEditText aname;
    TextInputEditText afather;
    TextInputEditText amother;

    TextInputEditText amobile;
    TextInputEditText agender;
    TextInputEditText adateb;
    TextInputEditText birthCertificate;
    TextInputEditText aconnum;

    TextInputEditText ahouse;
    TextInputEditText aregion;
    TextInputEditText apolice;
    TextInputEditText aunion;
    TextInputEditText acenter;
    TextInputEditText apenta;
    TextInputEditText aham1;
    TextInputEditText aham2;
    TextInputEditText bcg;

    TextInputEditText ipv1;
    TextInputEditText apenta1;
    TextInputEditText apenta2;
    TextInputEditText apenta3;
    TextInputEditText ipv2;
    TextInputEditText secondHam1;
    TextInputEditText secondHam2;
    TextInputEditText anote;



    /**
     * Both are created fresh on each save in addinfo, not in onCreate. The helper is closed at the
     * end of that save, so sqLiteDatabase is not reused afterwards.
     */
    UserDbHelper userDbHelper;
    SQLiteDatabase sqLiteDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first so the activity is ready for setContentView and the
        // support action bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addinfo);
        // The theme must supply an action bar, since getSupportActionBar returns null without one
        // and these three calls would then throw.
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("Add Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Builds a banner 50dp high; the placement id string goes to the ad network unchanged.
        adView = new AdView(this, "YOUR_PLACEMENT_ID_ADD_INFO", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // The listener is set before loadAd, so an error during that load reaches onError and
        // appears as a long toast.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(AddinfoActivity.this, "Error: " + adError.getErrorMessage(),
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
        // Request an ad
        adView.loadAd();

        // Each cast requires the view with that id to be a TextInputEditText; any other type
        // throws ClassCastException here, before the screen is usable.
        regnum= (TextInputEditText)findViewById(R.id.regnoid);
        regdate= (TextInputEditText)findViewById(R.id.regdateid);
        aname= (TextInputEditText)findViewById(R.id.fullnameid);
        afather= (TextInputEditText)findViewById(R.id.fathernameid);
        amother= (TextInputEditText)findViewById(R.id.mothernameid);

        amobile=(TextInputEditText)findViewById(R.id.Contactnid);
        agender= (TextInputEditText)findViewById(R.id.genderid);
        adateb= (TextInputEditText)findViewById(R.id.dateofbirthid);
        birthCertificate= (TextInputEditText)findViewById(R.id.birthcertificatid);
        aconnum= (TextInputEditText)findViewById(R.id.Contactnid);



        ahouse=(TextInputEditText)findViewById(R.id.houseid);
        aregion= (TextInputEditText)findViewById(R.id.regionid);
        apolice= (TextInputEditText)findViewById(R.id.thanaid);
        aunion= (TextInputEditText)findViewById(R.id.unionid);
        acenter= (TextInputEditText)findViewById(R.id.centerid);
        apenta= (TextInputEditText)findViewById(R.id.pentaid);
        aham1=(TextInputEditText)findViewById(R.id.ham1id);

        aham2= (TextInputEditText)findViewById(R.id.ham2d);
        bcg= (TextInputEditText)findViewById(R.id.bcgid);

        ipv1=(TextInputEditText)findViewById(R.id.ipv1id);
        apenta1=(TextInputEditText)findViewById(R.id.penta1id);
        apenta2=(TextInputEditText)findViewById(R.id.penta2id);
        apenta3=(TextInputEditText)findViewById(R.id.penta3id);
        ipv2=(TextInputEditText)findViewById(R.id.ipv2id);
        secondHam1=(TextInputEditText)findViewById(R.id.ham01id);
        secondHam2=(TextInputEditText)findViewById(R.id.ham02id);
        anote=(TextInputEditText)findViewById(R.id.noteid);
    }
    /**
     * Reads the bound fields and stores them as one row. No field is checked for emptiness, so a
     * blank form still inserts a row whose values are all empty strings.
     */
    public void addinfo(View view){

        // The values are passed to addinformation by position. Reordering them or its parameters
        // stores values in the wrong columns.
        String sregnum= regnum.getText().toString().trim();
        // trim drops only surrounding whitespace, so " 12 " is saved as "12" while inner spaces
        // stay.
        String sregdate= regdate.getText().toString().trim();
        String sname= aname.getText().toString().trim();
        String sfathername= afather.getText().toString().trim();
        String smothername= amother.getText().toString().trim();
        String sgender= agender.getText().toString().trim();
        String sdateb= adateb.getText().toString().trim();
        String sbirthcn= birthCertificate.getText().toString().trim();
        String sconnum= aconnum.getText().toString().trim();
        String shouse= ahouse.getText().toString().trim();
        String sregion= aregion.getText().toString().trim();
        String spolice= apolice.getText().toString().trim();
        String sunion= aunion.getText().toString().trim();
        String scenter= acenter.getText().toString().trim();
        String spenta= apenta.getText().toString().trim();
        String sham1= aham1.getText().toString().trim();
        String sham2= aham2.getText().toString().trim();
        String sbcg= bcg.getText().toString().trim();
        String sipv1= ipv1.getText().toString().trim();
        String spenta1= apenta1.getText().toString().trim();
        String spenta2= apenta2.getText().toString().trim();
        String spenta3= apenta3.getText().toString().trim();
        String sipv2= ipv2.getText().toString().trim();
        String soham1= secondHam1.getText().toString().trim();
        String soham2= secondHam2.getText().toString().trim();
        String snote= anote.getText().toString().trim();

        // A new helper is built on each save and closed right after the insert, so each save holds
        // the database open only for its own insert.
        userDbHelper= new UserDbHelper(context);
        sqLiteDatabase=userDbHelper.getWritableDatabase();
        userDbHelper.addinformation(sregnum,sregdate,sname,sfathername,smothername,sgender,sdateb,sbirthcn,sconnum,shouse,sregion,spolice,sunion,scenter,spenta,sham1,sham2,sbcg,sipv1,spenta1,spenta2,spenta3,sipv2,soham1,soham2,snote,sqLiteDatabase);
        // The toast is shown once addinformation returns without throwing; an exception from the
        // insert would skip it and everything after it.
        Toast.makeText(getBaseContext(),"Data Saved", Toast.LENGTH_LONG).show();
        userDbHelper.close();

        // Starts HomeActivity and finishes this one, so Back does not lead to the filled form.
        // HomeActivity's onCreate reloads all rows, so the new record shows up in its list.
        startActivity(new Intent(this,HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The check guards against onCreate having stopped before adView was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
